/*
 * Looks up the name set by location in JNDI, narrows the result to the home class named by type
 * and binds it as a page attribute under the tag id, with no body.
 */
package com.dorbevel.ejb.taglib;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class UseHomeTag extends TagSupport {
    private String location,type;

    public void setType(String classname) {
	type=classname;
    }

    public int doStartTag() throws JspException {
	try {
	    InitialContext ctx=new InitialContext();
	    // The type class is loaded through the JSP page's own class loader, so interfaces packaged
	    // with the web application can be resolved.
	    EJBHome home=(EJBHome)PortableRemoteObject
		.narrow(ctx.lookup(location), Class.forName(type, true, pageContext.getPage().getClass().getClassLoader()));

	    pageContext.setAttribute(getId(),home);
	    return SKIP_BODY;
	} catch(NamingException ex) {
	    throw new JspException("NamingException: "+ex.getMessage());
	} catch(ClassNotFoundException ex) {
	    throw new JspException("ClassNotFoundException: "+ex.getMessage());
	}
    }

    public void setLocation(String location) {
	this.location=location;
    }
}
