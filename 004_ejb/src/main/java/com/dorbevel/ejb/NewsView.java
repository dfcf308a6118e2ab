package com.dorbevel.ejb;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/**
 * One value object carrying all fields of a news item, sent to clients in place of the entity.
 */
public class NewsView
  implements Serializable
{
  private int id;
  private int parentId;
  private String submitter;
  private String subject;
  private String text;
  private Date date;
  private Locale locale;

  public NewsView(int id, int parentId, String submitter, String subject,
    String text, Date date, Locale locale)
  {
    this.id = id;
    this.parentId = parentId;
    this.submitter = submitter;
    this.subject = subject;
    this.text = text;
    // A plain copy: the container's own Date subclass is unknown to remote clients.
    this.date = (date == null) ? null : new Date(date.getTime());
    this.locale = locale;
  }

  public int getId()
  {
    return id;
  }

  public int getParentId()
  {
    return parentId;
  }

  public String getSubmitter()
  {
    return submitter;
  }

  public String getSubject()
  {
    return subject;
  }

  public String getText()
  {
    return text;
  }

  public Date getDate()
  {
    return date;
  }

  public Locale getLocale()
  {
    return locale;
  }
}
