/*
 * Home interface for counter beans keyed by their String name; CounterUtils calls findByPrimaryKey
 * first and falls back to create when no counter with that name exists.
 */
package com.dorbevel.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface CounterHome
  extends EJBHome
{
  public Counter create( String name )
    throws CreateException, RemoteException;

  public Counter findByPrimaryKey( String name )
    throws RemoteException, FinderException;

}
