/*
 * Runs the NewsItem local home in an embedded OpenEJB container and checks creating items, linking
 * replies to parents, and each finder. The home is looked up once before any test and kept in a
 * static field, so every test uses the same container and sees items created by the others. For
 * that reason the checks over shared sets use contains rather than exact lists. The expected keys
 * equal the creation date in milliseconds divided by 100: 1000000 gives 10000, and 1000100 gives
 * 10001.
 */
package com.dorbevel.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.ejb.ObjectNotFoundException;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * NewsItem as its ejb-jar.xml deploys it, in embedded OpenEJB.
 */
public class NewsItemHomeTest
{
  private static NewsItemHome home;

  @BeforeClass
  public static void deploy() throws Exception
  {
    // Only the initial context factory is set and no principal is given, which is the setting
    // under which the tests expect the submitter "guest".
    Properties p = new Properties();
    p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
    home = (NewsItemHome) new InitialContext(p).lookup("NewsItemLocalHome");
  }

  /**
   * Takes a raw collection of NewsItem objects and returns their keys in the collection's order,
   * so finder results can be compared as lists of ids.
   */
  private static List ids(Collection items)
  {
    List ids = new ArrayList();
    for (Object item : items)
      ids.add(((NewsItem) item).getId());
    return ids;
  }

  @Test
  public void repliesHangUnderTheirParent() throws Exception
  {
    NewsItem top = home.create(null, new Date(1000000), "Top", "first");
    NewsItem reply = home.create(top, new Date(1000100), "Re: Top", "second");

    // Reading the reply back through the finder checks what was stored, not only the object that
    // create returned.
    NewsItem found = home.findByPrimaryKey(reply.getId());
    assertEquals(10001, found.getId());
    assertEquals("Re: Top", found.getSubject());
    assertEquals(top.getId(), found.getParent().getId());
    assertEquals(10000, found.getView().getParentId());
    assertEquals("guest", found.getSubmitter());
    assertNull(top.getParent());

    assertEquals(List.of(10001), ids(home.findByParent(top)));
    // Other tests also create top-level items, so this checks membership rather than the whole
    // list.
    assertTrue(ids(home.findByParent(null)).contains(10000));
    assertFalse(ids(home.findByParent(null)).contains(10001));
  }

  @Test
  public void findersSelectByPeriodAndContent() throws Exception
  {
    home.create(null, new Date(2000000), "Early", "one needle here");
    home.create(null, new Date(3000000), "Late", "no pin");

    assertEquals(List.of(20000), ids(home.findByPeriod(new Date(1900000), new Date(2500000))));
    assertEquals(List.of(20000), ids(home.findByContent("needle")));
    assertTrue(ids(home.findAll()).containsAll(List.of(20000, 30000)));
  }

  @Test
  public void createWithKeyOnlyAndUnknownKey() throws Exception
  {
    // Creating an item from its key alone still gives it the "guest" submitter, while the fields
    // that were never set stay null.
    NewsItem bare = home.create(42);
    assertEquals("guest", home.findByPrimaryKey(42).getSubmitter());
    assertNull(bare.getSubject());
    try {
      home.findByPrimaryKey(43);
      // An AssertionError is not an ObjectNotFoundException, so it passes the catch below and
      // fails the test.
      throw new AssertionError("found an item that was never created");
    } catch (ObjectNotFoundException expected) {
    }
  }
}
