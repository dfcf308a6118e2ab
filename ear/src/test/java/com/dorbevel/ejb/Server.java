package com.dorbevel.ejb;

import java.util.Date;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Reaches the TomEE that the build starts, as the clients do (jndi.properties of 002_ejb).
 */
class Server
{
  static final String USER = "newsuser", PASSWORD = "newspass";

  private static long nextDate = System.currentTimeMillis() - 86400000L;

  /** Item keys come from the date in tenths of a second: each call gives a date of its own. */
  static synchronized Date nextDate()
  {
    return new Date(nextDate += 100);
  }

  static NewsSession session() throws Exception
  {
    Properties p = new Properties();
    p.put(Context.SECURITY_PRINCIPAL, USER);
    p.put(Context.SECURITY_CREDENTIALS, PASSWORD);
    Object ref = new InitialContext(p).lookup("java:comp/env/ejb/NewsSession");
    return ((NewsSessionHome) PortableRemoteObject.narrow(ref, NewsSessionHome.class)).create();
  }
}
