// Stand-in for the Mendix runtime's IContext, written from the calls in this project.
package com.mendix.systemwideinterfaces.core;

import com.mendix.m2ee.api.IMxRuntimeRequest;

import java.util.Optional;

public interface IContext
{
	/**
	 * The request that this context serves; empty for a system context.
	 */
	Optional<IMxRuntimeRequest> getRuntimeRequest();
}
