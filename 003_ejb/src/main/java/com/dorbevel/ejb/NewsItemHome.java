/*
 * Home interface that creates news items and finds them by key, by parent, by date range, by
 * content, or all at once. NewsSessionEJB reaches items only through it.
 */
package com.dorbevel.ejb;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface NewsItemHome
  extends javax.ejb.EJBHome
{
  /**
   * Query text for findByParent: an item matches when its parent equals the argument or when both
   * are null, so passing null returns the top-level items.
   */
  public final static String findByParent_query = "$1 = $parent OR ($1 IS NULL AND $parent IS NULL)";

  public NewsItem create(int id)
    throws CreateException, RemoteException;

  public NewsItem create(NewsItem parent, Date date, String subject, String text)
    throws CreateException, RemoteException;

  public Collection findAll()
    throws RemoteException, FinderException;

  public Collection findByPeriod(Date startDate, Date endDate)
    throws RemoteException, FinderException;

  public Collection findByContent(String content)
    throws RemoteException, FinderException;

  public Collection findByParent(NewsItem parent)
    throws RemoteException, FinderException;

  public NewsItem findByPrimaryKey(int id)
    throws RemoteException, FinderException;
}
