/*
 * Session facade over the news item entities. ejbCreate looks up NewsItemHome once and keeps it in
 * the news field. Each method turns an id into an entity, calls the home, and returns NewsView
 * copies. Parent id 0 stands for no parent in both getChildren and addNews.
 */
package com.dorbevel.ejb;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class NewsSessionEJB
  implements SessionBean
{
  private NewsItemHome news;

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }

  public void ejbCreate()
    throws CreateException
  {
    try {
      news = (NewsItemHome)new InitialContext().lookup("java:comp/env/ejb/NewsItem");
    } catch (NamingException e) {
      // A naming failure becomes a CreateException that carries only the message, so the bean is
      // never created without its home.
      throw new CreateException("NamingException: " + e.getMessage());
    }
  }


  public Collection getChildren(int parentID)
    throws RemoteException, FinderException
  {
    // Id 0 becomes null so that findByParent returns the top-level items; any other unknown id
    // makes findByPrimaryKey throw FinderException.
    NewsItem parent = (parentID==0 ? null : news.findByPrimaryKey(parentID));
    Collection children = news.findByParent(parent);

    List childrenViews = new ArrayList();
    for (Iterator it = children.iterator(); it.hasNext(); ) {
      // Each element is narrowed before use, as RMI-IIOP may return stubs that a plain cast
      // rejects.
      NewsItem child = (NewsItem)
        PortableRemoteObject.narrow(it.next(),
                                    NewsItem.class);
      childrenViews.add(child.getView());
    }
    return childrenViews;
  }

  public NewsView addNews(int parentID, Date date, String subject, String content)
    throws CreateException, FinderException, RemoteException
  {
    NewsItem parent = null;

    if (parentID != 0)
      parent = news.findByPrimaryKey(parentID);

    return news.create(parent, date, subject, content).getView();
  }

  public NewsView getNews(int id)
    throws RemoteException, FinderException
  {
    return news.findByPrimaryKey(id).getView();
  }

  public void ejbRemove()
  {
  }

  public void setSessionContext(SessionContext sc)
  {
  }
}
