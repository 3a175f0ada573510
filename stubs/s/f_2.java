// Stands in for ConstraintLayout-core's SolverVariable: its name and its strength vector (r).
package s;

public class f_2 {
    public final String name;
    public final float[] r = new float[9];

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
