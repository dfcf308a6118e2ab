/*
 * Remote client view of one stored news item: callers read and change its fields over RMI, reach
 * the item it replies to through getParent, and can fetch everything at once with getView.
 */
package com.dorbevel.ejb;

import java.rmi.RemoteException;
import java.util.Locale;

public interface NewsItem
 extends javax.ejb.EJBObject
{
  public int getId() throws RemoteException;
  public void setSubject(String subject) throws RemoteException;
  public void setText(String text) throws RemoteException;
  public String getSubmitter() throws RemoteException;
  public java.util.Date getDate() throws RemoteException;
  public void setDate(java.util.Date date) throws RemoteException;
  public NewsItem getParent() throws RemoteException;
  public Locale getLocale() throws RemoteException;
  public void setLocale(Locale locale) throws RemoteException;

  /**
   * Returns one value object built from the item's fields, so a caller makes a single remote call
   * instead of one per getter.
   */
  public NewsView getView() throws RemoteException;

  public String getText() throws RemoteException;
  public String getSubject() throws RemoteException;
}
