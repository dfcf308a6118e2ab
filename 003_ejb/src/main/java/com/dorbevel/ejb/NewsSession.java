/*
 * Remote interface of the news service: items are named by int id, with 0 meaning no parent, and
 * results come back as NewsView value objects.
 */
package com.dorbevel.ejb;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface NewsSession
 extends javax.ejb.EJBObject
{
  public Collection /* of NewsView */ getChildren(int parentId)
    throws RemoteException, FinderException;

  public NewsView addNews(int parentId, Date date, String subject, String content)
    throws RemoteException, CreateException, FinderException;

  public NewsView getNews(int id)
    throws RemoteException, FinderException;
}
