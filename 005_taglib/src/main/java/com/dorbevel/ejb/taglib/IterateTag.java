package com.dorbevel.ejb.taglib;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class IterateTag extends BodyTagSupport {
    private Iterator iterator;

    public void setCollection(Collection c) {
	iterator=c.iterator();
    }

    private int max=-1,pos;

    public int doAfterBody() throws JspException {
	// A negative max means no limit; pos advances only when max is set, so max=3 binds three
	// elements.
	if(iterator.hasNext() && (max<0 || pos++<max)) {
	    pageContext.setAttribute(getId(), iterator.next());
	    return 4;
	} else {
	    try {
		if(bodyContent!=null)
		    bodyContent.writeOut(bodyContent.getEnclosingWriter());
		return 2;
	    } catch(IOException ex) {
		throw new JspException("IO Error: "+ex.getMessage());
	    }
	}
    }

    public int doEndTag() {
	// Lets a reused handler start again with no limit and a zero count.
	max=-1;
	pos=0;
	return 1;
    }

    public void setMax(int max) {
	this.max=max;
    }

    private String type;

    public void setType(String classname) {
	type=classname;
    }

    public int doStartTag() throws JspException {
	// The first element is bound before the body first runs.
	return doAfterBody();
    }

}
