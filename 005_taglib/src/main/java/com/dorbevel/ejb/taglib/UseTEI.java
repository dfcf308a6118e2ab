package com.dorbevel.ejb.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class UseTEI extends TagExtraInfo {
    public VariableInfo[] getVariableInfo(TagData data) {
	// Scope 0 is VariableInfo.NESTED: visible only between the start and end tags.
	VariableInfo i=new VariableInfo(data.getId(), (String) data.getAttribute("type"), true, 0);
	VariableInfo[] back={i};
	return back;
    }
}
