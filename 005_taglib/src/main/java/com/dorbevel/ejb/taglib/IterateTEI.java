package com.dorbevel.ejb.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class IterateTEI extends TagExtraInfo {
    public VariableInfo[] getVariableInfo(TagData data) {
	// Declares a variable named by the tag id, of the type attribute, with scope AT_END (2).
	VariableInfo i=new VariableInfo(data.getId(), (String) data.getAttribute("type"), true, 2);
	VariableInfo[] back={i};
	return back;
    }
}
