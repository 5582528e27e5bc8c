// Stand-in for the Mendix runtime's IMendixIdentifier, written from the calls in this project.
package com.mendix.systemwideinterfaces.core;

public interface IMendixIdentifier
{
	long toLong();
}
