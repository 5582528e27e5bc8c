// Stand-in for the Mendix runtime's IMxRuntimeRequest, written from the calls in this project.
package com.mendix.m2ee.api;

import javax.servlet.http.HttpServletRequest;

public interface IMxRuntimeRequest
{
	HttpServletRequest getHttpServletRequest();
}
