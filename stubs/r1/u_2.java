// Stands in for media3's HTTP data source factory: each c() gives a new HTTP data source.
package r1;

public class u_2 implements g_2 {

    @Override
    public h c() {
        return new Http();
    }

    public static class Http implements h {
    }
}
