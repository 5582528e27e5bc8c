// Stand-in for the Mendix runtime's IMendixObject, written from the calls in this project.
package com.mendix.systemwideinterfaces.core;

public interface IMendixObject
{
	String getType();

	IMendixIdentifier getId();

	Object getValue(IContext context, String member);

	void setValue(IContext context, String member, Object value);
}
