package com.dorbevel.ejb;

import java.util.Date;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * The Database Record containing a NewsItem.
 */
public abstract class NewsItemEJB implements EntityBean
{
  protected EntityContext context;

  public abstract Integer getId();

  public abstract void setId(Integer id);

  public abstract String getSubject();

  public abstract void setSubmitter(String submitter);

  public abstract String getSubmitter();

  public abstract void setSubject(String subject);

  public abstract String getText();

  public abstract void setText(String text);

  public abstract Date getDate();

  public abstract void setDate(Date date);

  public abstract Locale getLocale();

  public abstract void setLocale(Locale locale);

  /**
   * This is just the Primary Key.
   * We don't set any of the values in here just yet.
   */
  public Integer ejbCreate(int nId)
    throws CreateException
  {
    setId(nId);

    // With container-managed persistence, ejbCreate returns null and the container builds the key
    // from the fields set above.
    return null;
  }

  public void ejbPostCreate(int nId)
  {
    /**
     * We are a root level NewsItem, have no parent.
     */

    // Needs a caller principal. Subject, text, date and locale stay unset on this path.
    setSubmitter(context.getCallerPrincipal().getName());
  }

  /**
   * This create sets the data for the NewsItem.
   */
  public Integer ejbCreate(NewsItem parent, Date date, String subject,
    String text)
    throws CreateException
  {
    // Date must not be null. The key is the time in tenths of a second, e.g. 1000 ms gives id 10,
    // so two items created within the same 100 ms get the same key.
    setDate(date);
    // The key is derived from the item's date.
    setId((int) (date.getTime() / 100));
    setSubject(subject);
    setText(text);

    /**
     * What should this NewsItem have when it is inserted into the Database. 
     */
    setLocale(new Locale("en", "US"));
    setSubmitter(context.getCallerPrincipal().getName());

    return null;
  }

  /**
   * Relationship fields such as the parent can only be set here, after ejbCreate, once the bean
   * has its identity.
   */
  public void ejbPostCreate(NewsItem parent, Date date, String subject,
    String text)
  {
    /**
     * This is going to set the Foreign Key.
     */
    setParent(parent);
  }
  
  public void ejbLoad()
  {
  }

  public void ejbStore()
  {
  }

  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }

  public void ejbRemove()
  {
  }

  public void setEntityContext(EntityContext entityContext)
  {
    this.context = entityContext;
  }

  public void unsetEntityContext()
  {
    this.context = null;
  }

  /**
   * A root item gets parent id 0 in the view.
   */
  public NewsView getView()
  {
    int nPk;
    int nParentId;
    boolean bRoot;

    bRoot = false;

    nPk = getId();

    nParentId = 0;

    if (this.getParent() == null)
    {
      bRoot = true;
    }

    if (bRoot == false)
    {
      nParentId = this.getParent().getId();
    }

    return new NewsView(nPk, nParentId, this.getSubmitter(), this.getSubject(),
      this.getText(), this.getDate(), this.getLocale());
  }

  /**
   * 
   * @return The Parent NewsItem.
   */
  public abstract NewsItem getParent();

  /**
   * 
   * @param parent The Parent NewsItem.
   */
  public abstract void setParent(NewsItem parent);
}
