/*
 * Local factory and finders for news items keyed by an int id.
 */
package com.dorbevel.ejb;

import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * EJB 2.0 Local home interface for EJB NewsItem.
 * 
 */
public interface NewsItemHome
  extends EJBLocalHome
{
  /**
   * Sets only the key and the caller's name as submitter.
   */
  public NewsItem create(int nPk)
    throws CreateException;

  /**
   * The id is the date's milliseconds over 100, so date must be non-null; locale is set to en_US.
   */
  public NewsItem create(NewsItem parent, Date date, String subject, String text)
    throws CreateException;

  public NewsItem findByPrimaryKey(int nPk)
    throws FinderException;

  public Collection findAll()
    throws FinderException;

  public Collection findByPeriod(Date startDate, Date endDate)
    throws FinderException;

  public Collection findByContent(String content)
    throws FinderException;

  public Collection findByParent(NewsItem parent)
    throws FinderException;
}
