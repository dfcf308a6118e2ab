/*
 * Uses a remote NewsSession logged in as Server.USER to add items and replies and read them back
 * as NewsView objects. Parent id 0 stands for the top level. It also checks that an unknown id
 * makes getNews, getChildren and addNews each throw FinderException, and that the failed add
 * leaves no item behind.
 */
package com.dorbevel.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import javax.ejb.FinderException;

import org.junit.Test;

public class NewsSessionIT
{
  /**
   * Turns a collection of NewsView objects into their ids, in the collection's order.
   */
  static List<Integer> ids(Collection views)
  {
    List<Integer> ids = new ArrayList<>();
    for (Object view : views)
      ids.add(((NewsView) view).getId());
    return ids;
  }

  @Test
  public void addsAndReadsItemsAndReplies() throws Exception
  {
    NewsSession session = Server.session();
    // Each call to nextDate gives a new date, so each item added here gets a key of its own.
    Date date = Server.nextDate();

    NewsView top = session.addNews(0, date, "Session subject", "Session text");
    assertEquals(0, top.getParentId());
    // The session records the logged-in principal as the submitter.
    assertEquals(Server.USER, top.getSubmitter());
    assertEquals(date, top.getDate());

    NewsView reply = session.addNews(top.getId(), Server.nextDate(), "Re: Session subject", "Reply");
    assertEquals(top.getId(), reply.getParentId());

    NewsView read = session.getNews(top.getId());
    assertEquals("Session subject", read.getSubject());
    assertEquals("Session text", read.getText());
    // The reply is the only child of the new item, and it must not appear among the top-level
    // items.
    assertEquals(List.of(reply.getId()), ids(session.getChildren(top.getId())));
    assertTrue(ids(session.getChildren(0)).contains(top.getId()));
    assertFalse(ids(session.getChildren(0)).contains(reply.getId()));
  }

  @Test
  public void unknownIdsEndInFinderException() throws Exception
  {
    NewsSession session = Server.session();
    // The number of top-level items is taken first, so the test can later show that the orphan add
    // stored nothing.
    int size = session.getChildren(0).size();
    List<Callable<Object>> calls = List.of(
      () -> session.getNews(-1),
      () -> session.getChildren(-1),
      () -> session.addNews(-1, Server.nextDate(), "Orphan", "Orphan"));
    for (Callable<Object> call : calls) {
      try {
        call.call();
        // fail throws an AssertionError, which is not caught as a FinderException, so a call that
        // succeeds fails the test.
        fail("no FinderException");
      } catch (FinderException expected) {
      }
    }
    // A size equal to the earlier count shows that the addNews call with parent -1 added nothing
    // at the top level.
    assertEquals(size, session.getChildren(0).size());
  }
}
