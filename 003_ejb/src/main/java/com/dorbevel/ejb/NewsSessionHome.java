/*
 * Clients call create here to obtain a news session bean.
 */
package com.dorbevel.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NewsSessionHome extends EJBHome
{
  NewsSession create()
    throws CreateException, RemoteException;
}
