/*
 * Applet that connects to a NewsSession bean and displays one line of text. init builds a JNDI
 * environment from four applet parameters, looks up and narrows the home, creates a session and
 * stores in message either the subject of the first element from getChildren(0) or "No news".
 * paint draws whatever message holds, so each handled failure shows its exception text instead.
 */
package com.dorbevel.ejb;

import java.applet.Applet;
import java.awt.Graphics;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Hashtable;

public class NewsApplet extends Applet {
	/**
	 * Stays "Not set" only if init ends with an exception it does not catch.
	 */
	private String message = "Not set";

	public void paint(Graphics g) {
		if (message != null) {
			g.drawString(message, 10, 10);
		}
	}

	public void init() {
		javax.naming.Context ctx = null;
		try {
			// Hashtable rejects null values, so each of these four applet parameters must be set.
			Hashtable p = new Hashtable();
			p.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,
					getParameter(javax.naming.Context.INITIAL_CONTEXT_FACTORY));
			p.put(javax.naming.Context.SECURITY_PRINCIPAL, getParameter(javax.naming.Context.SECURITY_PRINCIPAL));
			p.put(javax.naming.Context.SECURITY_CREDENTIALS, getParameter(javax.naming.Context.SECURITY_CREDENTIALS));
			p.put(javax.naming.Context.PROVIDER_URL, getParameter(javax.naming.Context.PROVIDER_URL));
			ctx = new javax.naming.InitialContext(p);
			System.out.println("Connecting to " + getParameter(javax.naming.Context.PROVIDER_URL) + " as "
					+ getParameter(javax.naming.Context.SECURITY_PRINCIPAL) + " with factory "
					+ getParameter(javax.naming.Context.INITIAL_CONTEXT_FACTORY) + "...");

			Object ref = ctx.lookup("java:comp/env/ejb/NewsSession");
			// narrow, not a plain cast, turns the remote reference into the home interface.
			NewsSessionHome home = (NewsSessionHome) javax.rmi.PortableRemoteObject.narrow(ref, NewsSessionHome.class);
			NewsSession session = home.create();

			// show the subject of the first top-level news item
			Collection children = session.getChildren(0);
			// Checking first avoids the NoSuchElementException that iterator().next() throws on an
			// empty collection.
			if (children.isEmpty()) {
				message = "No news";
			} else {
				// Assumes each element of the collection is a NewsView; any other type throws
				// ClassCastException.
				NewsView view = (NewsView) children.iterator().next();
				message = view.getSubject();
			}
		} catch (javax.naming.NamingException e) {
			// Only naming failures also print a stack trace; each handled branch stores the
			// exception text for paint.
			e.printStackTrace();
			message = e.toString();
		} catch (javax.ejb.CreateException e) {
			message = e.toString();
		} catch (javax.ejb.FinderException e) {
			message = e.toString();
		} catch (RemoteException e) {
			message = e.toString();
		}
		// Logs the final value whichever path set it.
		System.out.println("Message: " + message);
	}

}
