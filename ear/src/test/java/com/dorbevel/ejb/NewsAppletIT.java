/*
 * Starts a NewsApplet against the running server the way a viewer would, with JNDI settings passed
 * as applet parameters. It then reads the message the applet set during init. A correct login
 * should show the first top-level subject, and a wrong password should show the authentication
 * error.
 */
package com.dorbevel.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.AppletStub;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;

/**
 * NewsApplet as a viewer hosts it: the applet parameters name the server and the user.
 * Needs a display (xvfb-run).
 */
public class NewsAppletIT
{
  /**
   * The parameter names are the JNDI property keys. The proxy stub answers every call by looking
   * up its first argument in the map, which serves getParameter. The applet's private message
   * field is then read by reflection.
   */
  private static String messageAfterInit(String password) throws Exception
  {
    Map<String, String> parameters = Map.of(
      "java.naming.factory.initial", "org.apache.openejb.client.RemoteInitialContextFactory",
      "java.naming.provider.url", "http://localhost:8080/tomee/ejb",
      "java.naming.security.principal", Server.USER,
      "java.naming.security.credentials", password);
    NewsApplet applet = new NewsApplet();
    applet.setStub((AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(),
      new Class[] { AppletStub.class }, (proxy, method, args) -> parameters.get(args[0])));
    applet.init();
    Field message = NewsApplet.class.getDeclaredField("message");
    message.setAccessible(true);
    return (String) message.get(applet);
  }

  @Test
  public void showsTheFirstTopLevelSubject() throws Exception
  {
    NewsSession session = Server.session();
    // Makes sure there is at least one top-level item, so that the first one exists to compare
    // with.
    if (session.getChildren(0).isEmpty())
      session.addNews(0, Server.nextDate(), "Applet subject", "Applet text");
    NewsView first = (NewsView) session.getChildren(0).iterator().next();
    assertEquals(first.getSubject(), messageAfterInit(Server.PASSWORD));
  }

  @Test
  public void showsWhyTheLoginFailed() throws Exception
  {
    String message = messageAfterInit("wrong");
    // The message is passed as the assertion text, so a failure shows what the applet actually
    // reported.
    assertTrue(message, message.startsWith("javax.naming.AuthenticationException"));
  }
}
