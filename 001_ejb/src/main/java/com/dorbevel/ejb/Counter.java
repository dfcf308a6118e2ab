/*
 * Remote interface for a named counter entity whose getNextID hands out long IDs.
 */
package com.dorbevel.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Counter
  extends EJBObject
{
  public String getName()
    throws RemoteException;


  public long getNextID()
    throws RemoteException;

}
