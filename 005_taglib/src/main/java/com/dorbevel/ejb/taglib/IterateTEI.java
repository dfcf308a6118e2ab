package com.dorbevel.ejb.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class IterateTEI extends TagExtraInfo {
    public VariableInfo[] getVariableInfo(TagData data) {
	// Declares a variable named by the tag id, of the type attribute, visible in the body.
	VariableInfo i=new VariableInfo(data.getId(), (String) data.getAttribute("type"), true, VariableInfo.NESTED);
	VariableInfo[] back={i};
	return back;
    }
}
