/*
 * Entity bean behind NewsItem, whose abstract getters and setters are persistent fields managed by
 * the container. A client create runs the matching ejbCreate to fill the fields, then the matching
 * ejbPostCreate, which sets the submitter or the parent relation. getView copies the fields into a
 * NewsView.
 */
package com.dorbevel.ejb;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class NewsItemEJB
  implements EntityBean
{
  protected EntityContext context;

  public abstract int getId();
  public abstract void setId(int id);
  public abstract String getSubject();
  public abstract String getSubmitter();
  public abstract void setSubmitter(String submitter);
  public abstract void setSubject(String subject);
  public abstract String getText();
  public abstract void setText(String text);

  public void ejbActivate()
  {
  }

  public abstract NewsItem getParent();
  public abstract void setParent(NewsItem parent);

  public abstract Date getDate();
  public abstract void setDate(Date date);

  public void ejbPostCreate(int id)
  {
    setSubmitter(context.getCallerPrincipal().getName());
  }

  public void ejbPostCreate(NewsItem parent, Date date, String subject, String text)
  {
    // Relation fields such as the parent may only be set after the entity exists, which is why
    // this happens here and not in ejbCreate.
    setParent(parent);
  }

  public void unsetEntityContext()
  {
    this.context = null;
  }

  public abstract Locale getLocale();
  public abstract void setLocale(Locale locale);

  public void ejbPassivate()
  {
  }

  /**
   * Only the id is set here; the submitter is set in ejbPostCreate. Returning null is the rule for
   * container-managed persistence, where the container builds the key from the id field.
   */
  public Integer ejbCreate(int id)
    throws CreateException
  {
    setId(id);

    return null;
  }

  public Integer ejbCreate(NewsItem parent, Date date, String subject, String text)
    throws CreateException
  {
    setDate(date);
    // The id is the creation time in tenths of a second: a getTime() of 1234567 ms gives 12345.
    setId((int)(date.getTime() / 100));
    setSubject(subject);
    setText(text);
    setLocale(new Locale("en", "US"));

    setSubmitter(context.getCallerPrincipal().getName());

    return null;
  }

  public NewsView getView()
    throws RemoteException
  {
    return new NewsView
      (getId(),
       (getParent() == null) ? 0 : getParent().getId(),
       getSubmitter(),
       getSubject(),
       getText(),
       getDate(),
       getLocale());
  }

  public void setEntityContext(EntityContext context)
  {
    this.context = context;
  }

  public void ejbLoad()
  {
  }

  public void ejbRemove()
  {
  }

  public void ejbStore()
  {
  }
}
