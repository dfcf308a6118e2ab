package com.dorbevel.ejb;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * Entity EJB Class for Counter, to have unique IDs for tables
*/

public class CounterEJB
    implements EntityBean
{
    protected EntityContext context;
    // Counter name
    public String name;

    // Next ID that will be handed out
    public long currentID;

    // Private marker for the ID range that we've reserved.
    public long currentPrivateID;

    // Standard Spec-required EJB stuff
    public void ejbActivate()
    {
        // Makes the next getNextID restart from the stored currentID, so IDs reserved but not
        // handed out are skipped.
        currentPrivateID = 0;
    }

    public void ejbLoad()
    {}

    public void ejbPostCreate( String name )
    {
    }

    public void unsetEntityContext()
    {
        context = null;
    }

    public void ejbPassivate()
    {}

    public void ejbRemove()
    {}

    public void ejbStore() {}

    public String ejbCreate( String name )
        throws CreateException
    {
        this.name = name;
        currentID = 1;
        currentPrivateID = 0;
        return null;
    }

    public void setEntityContext( EntityContext ctx )
    {
        context = ctx;
    }

    // Business methods
    public String getName()
    {
        return name;
    }

    public long getNextID()
    {
        if( currentPrivateID == 0 )
        {
            currentPrivateID = currentID;
        }
        // Reserves IDs in blocks of 10 and keeps currentID above every ID handed out. Example:
        // currentID 1 gives private 1, currentID 11, and returns 1. Later calls return 2 to 10
        // unchanged, and at 11 currentID moves to 21.
        while( currentPrivateID >= currentID )
        {
            currentID += 10;
        }

        return currentPrivateID++;
    }
}
