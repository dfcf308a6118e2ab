/*
 * Starts NewsClient in a separate JVM, feeds it a subject and a text on standard input, and checks
 * both its printed output and what the session holds afterwards. One test expects the item to be
 * added. The other points the client at an unreachable server and expects a communication error
 * and no new item.
 */
package com.dorbevel.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NewsClientIT
{
  /** Runs NewsClient in a JVM of its own, as the README starts it, and returns its output. */
  private static String run(String input, String... options) throws Exception
  {
    // Uses the java launcher of the running JDK and the test's own classpath. Options go before
    // the class name, so strings such as -D settings become system properties of the child JVM.
    List<String> command = new ArrayList<>(List.of(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-cp", System.getProperty("java.class.path")));
    command.addAll(List.of(options));
    command.add(NewsClient.class.getName());
    // Standard error is merged into the output, so error reports are also captured in the returned
    // text.
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    // Closing the stream after writing signals the end of input to the client.
    try (OutputStream in = process.getOutputStream()) {
      in.write(input.getBytes());
    }
    // The output is read completely before waiting, so the child cannot block on a full output
    // pipe. The output then serves as the failure message if the exit code is not 0.
    String output = new String(process.getInputStream().readAllBytes());
    assertEquals(output, 0, process.waitFor());
    return output;
  }

  /**
   * Collects the subjects of the top-level items, which are read as the children of 0.
   */
  private static List<String> subjects() throws Exception
  {
    List<String> subjects = new ArrayList<>();
    for (Object view : Server.session().getChildren(0))
      subjects.add(((NewsView) view).getSubject());
    return subjects;
  }

  @Test
  public void addsTheItemTypedOnTheTerminal() throws Exception
  {
    String subject = "Typed " + System.nanoTime();
    assertTrue(run(subject + "\nTyped text\n").contains("Item added"));
    assertTrue(subjects().contains(subject));
  }

  @Test
  public void reportsAServerItCannotReach() throws Exception
  {
    String subject = "Lost " + System.nanoTime();
    // Port 1 is used as a provider URL that cannot be reached. The client must still exit with 0
    // and print the error.
    String output = run(subject + "\nLost text\n", "-Djava.naming.provider.url=http://localhost:1/tomee/ejb");
    assertTrue(output, output.contains("Communication error: "));
    assertFalse(subjects().contains(subject));
  }
}
