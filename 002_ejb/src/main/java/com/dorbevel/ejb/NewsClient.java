/*
 * Console program that adds one news item through a NewsSession bean. It looks up the home with a
 * default InitialContext, narrows and creates a session, reads a subject and a text as two lines
 * from standard input, and calls addNews with 0, the current time and both strings. On success it
 * exits with status 0; each handled failure prints a message to standard error and main returns.
 */
package com.dorbevel.ejb;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;

public class NewsClient {

	public static void main(String[] args) {

		javax.naming.Context ctx = null;
		try {
			ctx = new javax.naming.InitialContext();

			Object ref = ctx.lookup("java:comp/env/ejb/NewsSession");
			// Prints the reference, whether it implements the home interface before narrowing, and
			// the class loader of its first interface.
			System.out.println("Home object: " + ref + " (" + (ref instanceof NewsSessionHome) + "): " + ref.getClass().getInterfaces()[0].getClassLoader());
			NewsSessionHome home = (NewsSessionHome) javax.rmi.PortableRemoteObject.narrow(ref, NewsSessionHome.class);
			NewsSession session = home.create();

			BufferedReader r = new BufferedReader(new InputStreamReader(System.in));

			System.out.print("Enter the subject of the news-item you want to add: ");
			// readLine returns null at end of input, and that null would be passed on as the
			// subject.
			String subject = r.readLine();

			System.out.print("Enter the text for item '" + subject + "': ");
			// Flushes so the prompt is visible before readLine blocks.
			System.out.flush();
			String text = r.readLine();

			session.addNews(0, new java.util.Date(), subject, text);

			System.out.println("Item added");
			// Ends the JVM directly; error paths only return from main.
			System.exit(0);
		} catch (NumberFormatException e) {
			System.err.println("Invalid number specified");
		} catch (RemoteException e) {
			System.err.println("System/communication error: " + e.getMessage());
		} catch (IOException e) {
			System.err.println("IO Error: " + e.getMessage());
		} catch (javax.naming.NamingException e) {
			System.err.println("Communication error: " + e.getMessage());
		} catch (javax.ejb.CreateException e) {
			System.err.println("Error creating item: " + e.getMessage());
		} catch (javax.ejb.FinderException e) {
			System.err.println("Error creating item: " + e.getMessage());
		}
	}
}
