/*
 * Asks the remote Counter home through CounterUtils for ids under a name, using both overloads. It
 * checks that a new name starts at 1, that ids grow with each call, and that names count
 * separately.
 */
package com.dorbevel.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.naming.InitialContext;

import org.junit.Test;

public class CounterIT
{
  @Test
  public void namedCountersHandOutGrowingIds() throws Exception
  {
    // The nanoTime suffix gives each run a name the server has never seen, which is why the first
    // id can be asserted as 1.
    String name = "orders-" + System.nanoTime();

    // A name seen for the first time is created.
    long first = CounterUtils.getNextID("CounterRemoteHome", name);
    long second = CounterUtils.getNextID(new InitialContext(), "CounterRemoteHome", name);
    long third = CounterUtils.getNextID("CounterRemoteHome", name);
    assertEquals(1, first);
    assertTrue(second > first);
    assertTrue(third > second);

    // A second name starts its own sequence at 1, and using it does not stop the first name from
    // growing.
    assertEquals(1, CounterUtils.getNextID("CounterRemoteHome", name + "-other"));
    assertTrue(CounterUtils.getNextID("CounterRemoteHome", name) > third);
  }
}
