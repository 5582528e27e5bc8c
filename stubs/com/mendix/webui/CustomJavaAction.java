// Stand-in for the Mendix runtime's CustomJavaAction, written from the calls in this project.
package com.mendix.webui;

import com.mendix.systemwideinterfaces.core.IContext;

public abstract class CustomJavaAction<R>
{
	private final IContext context;

	public CustomJavaAction(IContext context)
	{
		this.context = context;
	}

	public IContext getContext()
	{
		return context;
	}

	public IContext context()
	{
		return context;
	}

	public abstract R executeAction() throws Exception;
}
