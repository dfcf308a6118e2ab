/*
 * Stand-in for an applet viewer, which JDK 17 lacks: not a browser or the JDK's appletviewer.
 * Run as a source file: java -cp CLASSPATH stubs/AppletViewer.java APPLET-CLASS [name=value ...]
 * It creates the applet, answers getParameter from the name=value arguments, calls init() and
 * start(), and shows the applet in a window.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AppletViewer implements AppletStub {
	private final Map<String, String> parameters = new HashMap<>();

	public static void main(String[] args) throws Exception {
		AppletViewer viewer = new AppletViewer();
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			viewer.parameters.put(pair[0], pair[1]);
		}
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(viewer);
		applet.init();
		applet.start();
		Frame frame = new Frame(args[0]);
		frame.add(applet);
		frame.setSize(400, 100);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}

	public String getParameter(String name) {
		return parameters.get(name);
	}

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return null;
	}

	public URL getCodeBase() {
		return null;
	}

	public AppletContext getAppletContext() {
		return null;
	}

	public void appletResize(int width, int height) {
	}
}
