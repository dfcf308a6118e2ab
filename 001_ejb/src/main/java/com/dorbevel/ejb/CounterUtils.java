package com.dorbevel.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class CounterUtils
{
  public static long getNextID( String counterJNDI, String counterName )
      throws NamingException, RemoteException, FinderException
  {
    // Builds a new default InitialContext on every call and closes it after.
    Context context = new InitialContext();
    try
    {
      return getNextID( context, counterJNDI, counterName );
    }
    finally
    {
      context.close();
    }
  }

  public static long getNextID( Context context,
                                String counterJNDI, String counterName )
      throws NamingException, RemoteException, FinderException
  {
    // narrow is needed because the lookup may return an RMI-IIOP stub, not a direct CounterHome.
    CounterHome counterHome = (CounterHome)PortableRemoteObject.narrow
        ( context.lookup( counterJNDI ), CounterHome.class );

    Counter counter;

    // Find the counter, create it if missing; if creation races with
    // another client, look it up once more.
    try
    {
      counter = counterHome.findByPrimaryKey( counterName );
    }
    catch ( FinderException ex )
    {
      try
      {
        counter = counterHome.create( counterName );
      }
      catch ( CreateException exx )
      {
        try
        {
          counter = counterHome.findByPrimaryKey( counterName );
        }
        catch ( FinderException exxx )
        {
          // If the second lookup also fails, the first FinderException is thrown, and the
          // CreateException is dropped.
          throw ex;
        }
      }
    }

    return counter.getNextID();
  }
}
