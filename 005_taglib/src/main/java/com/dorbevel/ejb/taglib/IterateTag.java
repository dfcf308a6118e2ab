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
	    return EVAL_BODY_AGAIN;
	} else {
	    try {
		if(bodyContent!=null)
		    bodyContent.writeOut(bodyContent.getEnclosingWriter());
		return SKIP_BODY;
	    } catch(IOException ex) {
		throw new JspException("IO Error: "+ex.getMessage());
	    }
	}
    }

    public int doEndTag() {
	// Lets a reused handler start again with no limit, a zero count and no earlier page's body.
	max=-1;
	pos=0;
	bodyContent=null;
	return EVAL_PAGE;
    }

    public void setMax(int max) {
	this.max=max;
    }

    private String type;

    public void setType(String classname) {
	type=classname;
    }

    public int doStartTag() throws JspException {
	// The first element is bound before the body first runs; EVAL_BODY_AGAIN equals EVAL_BODY_BUFFERED.
	return doAfterBody();
    }

}
