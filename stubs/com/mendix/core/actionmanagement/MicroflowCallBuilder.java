// Stand-in for the Mendix runtime's microflow call, written from the calls in this project.
// Microflows are model, not Java, in Mendix: here microflow Module.Name runs as the class
// module.microflows.Name, through its public static Object execute(IContext, Map<String, Object>).
package com.mendix.core.actionmanagement;

import com.mendix.systemwideinterfaces.core.IContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MicroflowCallBuilder
{
	private final String name;
	private final Map<String, Object> params = new HashMap<String, Object>();

	public MicroflowCallBuilder(String name)
	{
		this.name = name;
	}

	public MicroflowCallBuilder withParams(Map<String, Object> params)
	{
		this.params.putAll(params);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <R> R execute(IContext context)
	{
		int dot = name.indexOf('.');
		String className = name.substring(0, dot).toLowerCase(Locale.ROOT) + ".microflows." + name.substring(dot + 1);
		Method method;
		try
		{
			method = Class.forName(className).getMethod("execute", IContext.class, Map.class);
		}
		catch (ClassNotFoundException | NoSuchMethodException e)
		{
			throw new IllegalArgumentException("Unknown microflow " + name, e);
		}
		try
		{
			return (R) method.invoke(null, context, params);
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new RuntimeException("Microflow " + name + " failed", e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
