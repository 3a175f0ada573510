package launcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.SSLSocket;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stand-in for the servers that the spiders fetch from: a loopback HTTP proxy that answers every
 * request with the body it is given. start() points the JVM's proxy settings (http and https) at
 * it and its trust-store setting at a test CA, which signs a certificate for each host tunnelled
 * to; the client verifies certificates as usual.
 */
public final class StandInServer {
    private static final String CA = "standin.ca";
    private static StandInServer running;

    public volatile String body = "";
    public volatile int code = 200;
    private final HeldCertificate ca;
    private final ServerSocket socket;

    private StandInServer(HeldCertificate ca) throws Exception {
        this.ca = ca;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::accept, "stand-in server");
        thread.setDaemon(true);
        thread.start();
    }

    /** The one server of this JVM, started on the first call; its CA stays the same for the JVM. */
    public static synchronized StandInServer start() throws Exception {
        if (running != null) return running;
        HeldCertificate ca;
        if (System.getProperty(CA) != null) {
            ca = HeldCertificate.decode(System.getProperty(CA));
        } else {
            ca = new HeldCertificate.Builder().commonName("stand-in CA").certificateAuthority(0).build();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("stand-in", ca.certificate());
            File file = File.createTempFile("stand-in-trust", ".p12");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                store.store(out, "stand-in".toCharArray());
            }
            // These take effect only if the JVM's default trust managers are not yet built, so
            // start() must run before the first TLS connection.
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            // Kept in a system property, which every class loader of the JVM shares, so a copy of
            // this class loaded elsewhere reuses the CA that the trust store already holds.
            System.setProperty(CA, ca.certificatePem() + ca.privateKeyPkcs8Pem());
        }
        running = new StandInServer(ca);
        String port = String.valueOf(running.socket.getLocalPort());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        return running;
    }

    public int port() {
        return socket.getLocalPort();
    }

    private void accept() {
        while (true) {
            try {
                Socket client = socket.accept();
                new Thread(() -> serve(client)).start();
            } catch (Exception e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            Socket connection = client;
            String[] request = readHead(connection);
            if (request[0].equals("CONNECT")) {
                String host = request[1].substring(0, request[1].lastIndexOf(':'));
                connection.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                HeldCertificate leaf = new HeldCertificate.Builder().addSubjectAlternativeName(host).signedBy(ca).build();
                HandshakeCertificates certificates = new HandshakeCertificates.Builder().heldCertificate(leaf).build();
                SSLSocket tls = (SSLSocket) certificates.sslSocketFactory().createSocket(client, host, client.getPort(), true);
                tls.setUseClientMode(false);
                connection = tls;
                readHead(connection);
            }
            // Every request gets the same body and status, whatever its method, path or host; a
            // request body is never read, and each connection serves one request before closing.
            byte[] content = body.getBytes(StandardCharsets.UTF_8);
            OutputStream out = connection.getOutputStream();
            out.write(("HTTP/1.1 " + code + " Stand-in\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                    + content.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(content);
            out.flush();
            connection.close();
        } catch (Exception e) {
            System.out.println("stand-in server: " + e);
        }
    }

    /** The request line's method and target; the headers are read and dropped. */
    private static String[] readHead(Socket connection) throws Exception {
        java.io.InputStream in = connection.getInputStream();
        String line = readLine(in);
        for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
        }
        return line.split(" ");
    }

    /** Reads a byte at a time, so nothing after the head is taken from the socket. */
    private static String readLine(java.io.InputStream in) throws Exception {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new java.io.EOFException();
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }
}
