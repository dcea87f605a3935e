import org.eclipse.jetty.server.Server
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * Starts the server as the README's start does, on a free port, for each test class.
 */
abstract class ViewServerTestCase {
    static Server server

    @BeforeClass
    static void start() { server = ViewServer.start(0) }

    @AfterClass
    static void stop() { server.stop() }

    static HttpURLConnection open(String path) {
        (HttpURLConnection) new URL("http://localhost:${server.connectors[0].localPort}${path}").openConnection()
    }

    static String page(String path) {
        open(path).inputStream.getText('UTF-8')
    }
}
