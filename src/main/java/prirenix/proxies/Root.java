package prirenix.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed view over one PrireNix.Root object. Its only member is the other end of
 * ErrorResponse_Root.
 */
public class Root
{
	private final IMendixObject rootMendixObject;

	private final IContext context;

	public static final String entityName = "PrireNix.Root";

	public enum MemberNames
	{
		/**
		 * This is the same association string as in ErrorResponse.MemberNames, so setting it from
		 * either class changes one association.
		 */
		ErrorResponse_Root("PrireNix.ErrorResponse_Root");

		private String metaName;

		MemberNames(String s) 
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return metaName;
		}
	}

	public Root(IContext context)
	{
		// Creates a new object through the platform; nothing here commits it.
		this(context, Core.instantiate(context, "PrireNix.Root"));
	}

	protected Root(IContext context, IMendixObject rootMendixObject)
	{
		if (rootMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Rejects null and foreign types, so the association member below exists on every wrapped
		// object.
		if (!Core.isSubClassOf("PrireNix.Root", rootMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a PrireNix.Root");

		this.rootMendixObject = rootMendixObject;
		// The context may be null; then the no-context overloads pass null on.
		this.context = context;
	}

	@Deprecated
	public static Root initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return load(context, mendixIdentifier);
	}

	public static Root initialize(IContext context, IMendixObject mendixObject)
	{
		return new Root(context, mendixObject);
	}

	public static Root load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		// If retrieval yields null, the constructor rejects it with IllegalArgumentException.
		return Root.initialize(context, mendixObject);
	}

	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	public final void delete()
	{
		Core.delete(context, getMendixObject());
	}
	
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * @return value of ErrorResponse_Root
	 */
	public final prirenix.proxies.ErrorResponse getErrorResponse_Root() throws CoreException
	{
		return getErrorResponse_Root(getContext());
	}

	/**
	 * @param context
	 * @return value of ErrorResponse_Root
	 */
	public final prirenix.proxies.ErrorResponse getErrorResponse_Root(IContext context) throws CoreException
	{
		prirenix.proxies.ErrorResponse result = null;
		// An unset reference gives null; otherwise the partner is loaded again on every call.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.ErrorResponse_Root.toString());
		if (identifier != null)
			result = prirenix.proxies.ErrorResponse.load(context, identifier);
		return result;
	}

	/**
	 * Set value of ErrorResponse_Root
	 * @param errorresponse_root
	 */
	public final void setErrorResponse_Root(prirenix.proxies.ErrorResponse errorresponse_root)
	{
		setErrorResponse_Root(getContext(), errorresponse_root);
	}

	/**
	 * Set value of ErrorResponse_Root
	 * @param context
	 * @param errorresponse_root
	 */
	public final void setErrorResponse_Root(IContext context, prirenix.proxies.ErrorResponse errorresponse_root)
	{
		// Null clears the reference; otherwise only the partner's identifier is stored.
		if (errorresponse_root == null)
			getMendixObject().setValue(context, MemberNames.ErrorResponse_Root.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.ErrorResponse_Root.toString(), errorresponse_root.getMendixObject().getId());
	}
		
	/**
	 * @return IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return rootMendixObject;
	}
	
	/**
	 * @return The IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final Root that = (Root) obj;
			// Equality depends only on the wrapped object, not on the context, and requires the
			// exact same class.
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return "PrireNix.Root";
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// For example, identifier 7 gives "ID_7".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
