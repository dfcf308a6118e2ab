/*
 * Narrows the remote reference given in the value attribute to the class named by type and binds
 * it as a page attribute under the tag id. The tag has no body, so the variable is ready from the
 * end tag on.
 */
package com.dorbevel.ejb.taglib;

import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class UseBeanTag extends TagSupport {
    private Object value;

    public void setValue(Object value) {
	this.value=value;
    }

    private String type;

    public void setType(String classname) {
	type=classname;
    }

    public int doStartTag() throws JspException {
	try {
	    InitialContext ctx=new InitialContext();

	    EJBObject object=(EJBObject)PortableRemoteObject
		.narrow(value, Class.forName(type, true, pageContext.getPage().getClass().getClassLoader()));

	    pageContext.setAttribute(getId(),object);
	    return SKIP_BODY;
	} catch(NamingException ex) {
	    // Checked failures are rethrown as JspException carrying only the cause's message text,
	    // not the cause itself.
	    throw new JspException("NamingException: "+ex.getMessage());
	} catch(ClassNotFoundException ex) {
	    throw new JspException("ClassNotFoundException: "+ex.getMessage());
	}
    }

}
