package com.dorbevel.ejb.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class UseTEI extends TagExtraInfo {
    public VariableInfo[] getVariableInfo(TagData data) {
	// The tag has no body: the variable is visible from its end tag on.
	VariableInfo i=new VariableInfo(data.getId(), (String) data.getAttribute("type"), true, VariableInfo.AT_END);
	VariableInfo[] back={i};
	return back;
    }
}
