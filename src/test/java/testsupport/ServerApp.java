package testsupport;

import android.preference.PreferenceManager;

import com.sysazo.transit.global.TransitApplication;

import java.io.IOException;

import stubserver.StubServer;

/**
 * The app as the tests start it: before the app's own start-up runs, the stand-in server is started on this
 * machine and the app's own setting KEY_DEV_SERVER is pointed at it. Use with
 * {@code @Config(application = ServerApp.class)}; {@link #server()} gives the running server.
 */
public class ServerApp extends TransitApplication {

    private static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            server = new StubServer(this);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("KEY_DEV_SERVER", server.hostAndPort()).commit();
        super.onCreate();
    }

    public static StubServer server() {
        return server;
    }
}
