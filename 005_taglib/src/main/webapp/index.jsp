<%@ taglib uri="/WEB-INF/ejb.tld" prefix="ejb" %>
<html>
<head><title>News</title></head>
<body>
<ejb:useHome id="home" type="com.dorbevel.ejb.NewsSessionHome" location="java:comp/env/ejb/NewsSession"/>
<ejb:useBean id="news" type="com.dorbevel.ejb.NewsSession" value="<%= home.create() %>"/>
<ul>
<ejb:iterate id="item" type="com.dorbevel.ejb.NewsView" collection="<%= news.getChildren(0) %>" max="10">
  <li class="item"><%= item.getSubject() %>
    <ul>
    <ejb:iterate id="reply" type="com.dorbevel.ejb.NewsView" collection="<%= news.getChildren(item.getId()) %>">
      <li class="reply"><%= reply.getSubject() %></li>
    </ejb:iterate>
    </ul>
  </li>
</ejb:iterate>
</ul>
</body>
</html>
