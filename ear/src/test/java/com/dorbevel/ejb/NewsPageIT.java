/*
 * Loads the news page over HTTP and reduces it to lines: subjects of top-level items, and replies
 * indented by two spaces. It compares those lines with what the session reports. Beforehand it
 * adds tagged items with two, one and no replies, then adds filler until there are more than ten
 * top-level items. This lets the test check that the page shows the first ten top-level items,
 * each followed by its replies.
 */
package com.dorbevel.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The example page of 005_taglib, which the tags useHome, useBean and iterate make up.
 */
public class NewsPageIT
{
  /**
   * The first group tells an item from a reply. The second group takes the text up to the next tag
   * or line break.
   */
  private static final Pattern LINE = Pattern.compile("<li class=\"(item|reply)\">([^<\\n]*)");

  /** The page as lines "subject" and "  reply", read with a bound: a broken loop streams on. */
  private static List<String> page() throws Exception
  {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8080/news/index.jsp").openConnection();
    // The 20-second read timeout and the 1 MiB cap (1 << 20, which is 1048576 bytes) on the read
    // make sure that a page which never ends still returns.
    c.setReadTimeout(20000);
    assertEquals(200, c.getResponseCode());
    try (InputStream in = c.getInputStream()) {
      Matcher m = LINE.matcher(new String(in.readNBytes(1 << 20)));
      List<String> lines = new ArrayList<>();
      while (m.find())
        lines.add((m.group(1).equals("reply") ? "  " : "") + m.group(2));
      return lines;
    }
  }

  @Test
  public void showsTenItemsEachWithItsReplies() throws Exception
  {
    NewsSession session = Server.session();
    // The nanoTime tag keeps this run's subjects apart from items left by earlier runs and other
    // tests.
    String tag = " " + System.nanoTime();
    int two = session.addNews(0, Server.nextDate(), "Two replies" + tag, "").getId();
    session.addNews(two, Server.nextDate(), "First reply" + tag, "");
    session.addNews(two, Server.nextDate(), "Second reply" + tag, "");
    int one = session.addNews(0, Server.nextDate(), "One reply" + tag, "").getId();
    session.addNews(one, Server.nextDate(), "Only reply" + tag, "");
    session.addNews(0, Server.nextDate(), "No reply" + tag, "");
    // Adds filler until there are at least eleven top-level items, so that the page's limit of ten
    // is actually exercised.
    while (session.getChildren(0).size() <= 10)
      session.addNews(0, Server.nextDate(), "Filler" + tag, "");

    List<String> expected = new ArrayList<>();
    int items = 0;
    for (Object item : session.getChildren(0)) {
      // The counter is checked before it is incremented. Items 0 through 9 are taken, and the
      // eleventh item meets 10 and stops the loop.
      if (items++ == 10) break;
      NewsView view = (NewsView) item;
      expected.add(view.getSubject());
      for (Object reply : session.getChildren(view.getId()))
        expected.add("  " + ((NewsView) reply).getSubject());
    }
    List<String> shown = page();
    assertEquals(expected, shown);
    assertTrue(shown.containsAll(List.of("Two replies" + tag, "  First reply" + tag, "  Second reply" + tag,
      "One reply" + tag, "  Only reply" + tag, "No reply" + tag)));
    // A second request must give the same lines, so the page is checked to be stable across loads.
    assertEquals(shown, page());
  }
}
