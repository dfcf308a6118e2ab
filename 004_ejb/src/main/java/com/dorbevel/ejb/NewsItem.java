/*
 * Local view of a news item, holding its key, subject, text, date, locale and submitter, plus a
 * parent link that chains replies under a root item.
 */
package com.dorbevel.ejb;

import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

/**
 * EJB 2.0 Local interface for EJB NewsItem.
 * 
 */
public interface NewsItem
  extends EJBLocalObject
{
  public int getId();

  public String getSubject();

  public void setSubject(String subject);

  public String getText();

  public void setText(String text);

  public Date getDate();

  public void setDate(Date date);

  public Locale getLocale();

  public String getSubmitter();

  public void setLocale(Locale locale);

  public NewsView getView();

  /**
   * Returns null for a root item.
   */
  public NewsItem getParent();

  public void setParent(NewsItem parent);
}
