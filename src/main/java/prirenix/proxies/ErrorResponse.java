package prirenix.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed view over one IMendixObject of entity PrireNix.ErrorResponse. All state lives in
 * that object; this class keeps only the object and the context used by the overloads that take no
 * context.
 */
public class ErrorResponse
{
	private final IMendixObject errorResponseMendixObject;

	private final IContext context;

	public static final String entityName = "PrireNix.ErrorResponse";

	public enum MemberNames
	{
		_type("_type"),
		title("title"),
		detail("detail"),
		status("status"),
		instance("instance"),
		/**
		 * Association names carry the module prefix while attribute names do not.
		 * ErrorResponse_Root uses the same string in Root.MemberNames, so both classes address one
		 * association.
		 */
		ErrorResponse_ValidationError("PrireNix.ErrorResponse_ValidationError"),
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

	public ErrorResponse(IContext context)
	{
		// Creates a new object through the platform; nothing here commits it.
		this(context, Core.instantiate(context, "PrireNix.ErrorResponse"));
	}

	protected ErrorResponse(IContext context, IMendixObject errorResponseMendixObject)
	{
		// Rejects null and any type that is neither ErrorResponse nor a specialization of it, so
		// every accessor can rely on the member names below.
		if (errorResponseMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		if (!Core.isSubClassOf("PrireNix.ErrorResponse", errorResponseMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a PrireNix.ErrorResponse");

		this.errorResponseMendixObject = errorResponseMendixObject;
		// The context may be null. The overloads without a context parameter then pass null on.
		this.context = context;
	}

	@Deprecated
	public static ErrorResponse initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return load(context, mendixIdentifier);
	}

	public static ErrorResponse initialize(IContext context, IMendixObject mendixObject)
	{
		return new ErrorResponse(context, mendixObject);
	}

	public static ErrorResponse load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If retrieval yields null, the constructor rejects it with IllegalArgumentException.
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		return ErrorResponse.initialize(context, mendixObject);
	}

	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Ignores the stored context and commits under the one passed in.
	 */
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
	 * @return value of _type
	 */
	public final String get_type()
	{
		return get_type(getContext());
	}

	/**
	 * @param context
	 * @return value of _type
	 */
	public final String get_type(IContext context)
	{
		// An unset attribute returns null. If the stored type is not String, the cast throws
		// ClassCastException.
		return (String) getMendixObject().getValue(context, MemberNames._type.toString());
	}

	/**
	 * Set value of _type
	 * @param _type
	 */
	public final void set_type(String _type)
	{
		set_type(getContext(), _type);
	}

	/**
	 * Set value of _type
	 * @param context
	 * @param _type
	 */
	public final void set_type(IContext context, String _type)
	{
		getMendixObject().setValue(context, MemberNames._type.toString(), _type);
	}

	/**
	 * @return value of title
	 */
	public final String gettitle()
	{
		return gettitle(getContext());
	}

	/**
	 * @param context
	 * @return value of title
	 */
	public final String gettitle(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.title.toString());
	}

	/**
	 * Set value of title
	 * @param title
	 */
	public final void settitle(String title)
	{
		settitle(getContext(), title);
	}

	/**
	 * Set value of title
	 * @param context
	 * @param title
	 */
	public final void settitle(IContext context, String title)
	{
		getMendixObject().setValue(context, MemberNames.title.toString(), title);
	}

	/**
	 * @return value of detail
	 */
	public final String getdetail()
	{
		return getdetail(getContext());
	}

	/**
	 * @param context
	 * @return value of detail
	 */
	public final String getdetail(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.detail.toString());
	}

	/**
	 * Set value of detail
	 * @param detail
	 */
	public final void setdetail(String detail)
	{
		setdetail(getContext(), detail);
	}

	/**
	 * Set value of detail
	 * @param context
	 * @param detail
	 */
	public final void setdetail(IContext context, String detail)
	{
		getMendixObject().setValue(context, MemberNames.detail.toString(), detail);
	}

	/**
	 * @return value of status
	 */
	public final Integer getstatus()
	{
		return getstatus(getContext());
	}

	/**
	 * @param context
	 * @return value of status
	 */
	public final Integer getstatus(IContext context)
	{
		// The value may be null, so unboxing it into an int throws NullPointerException.
		return (Integer) getMendixObject().getValue(context, MemberNames.status.toString());
	}

	/**
	 * Set value of status
	 * @param status
	 */
	public final void setstatus(Integer status)
	{
		setstatus(getContext(), status);
	}

	/**
	 * Set value of status
	 * @param context
	 * @param status
	 */
	public final void setstatus(IContext context, Integer status)
	{
		getMendixObject().setValue(context, MemberNames.status.toString(), status);
	}

	/**
	 * @return value of instance
	 */
	public final String getinstance()
	{
		return getinstance(getContext());
	}

	/**
	 * @param context
	 * @return value of instance
	 */
	public final String getinstance(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.instance.toString());
	}

	/**
	 * Set value of instance
	 * @param instance
	 */
	public final void setinstance(String instance)
	{
		setinstance(getContext(), instance);
	}

	/**
	 * Set value of instance
	 * @param context
	 * @param instance
	 */
	public final void setinstance(IContext context, String instance)
	{
		getMendixObject().setValue(context, MemberNames.instance.toString(), instance);
	}

	/**
	 * @return value of ErrorResponse_ValidationError
	 */
	public final List<ValidationError> getErrorResponse_ValidationError() throws CoreException
	{
		return getErrorResponse_ValidationError(getContext());
	}

	/**
	 * @param context
	 * @return value of ErrorResponse_ValidationError
	 */
	public final List<ValidationError> getErrorResponse_ValidationError(IContext context) throws CoreException
	{
		List<ValidationError> result = new ArrayList<ValidationError>();
		// The raw value is a list of identifiers, not objects.
		Object valueObject = getMendixObject().getValue(context, MemberNames.ErrorResponse_ValidationError.toString());
		// An unset association gives an empty list, never null.
		if (valueObject == null)
			return result;

		// Each identifier is retrieved and wrapped under the given context, so every call returns
		// new proxies.
		for (IMendixObject mendixObject : Core.retrieveIdList(context, (List<IMendixIdentifier>) valueObject))
			result.add(ValidationError.initialize(context, mendixObject));
		return result;
	}

	/**
	 * Set value of ErrorResponse_ValidationError
	 * @param errorresponse_validationerror
	 */
	public final void setErrorResponse_ValidationError(List<ValidationError> errorresponse_validationerror)
	{
		setErrorResponse_ValidationError(getContext(), errorresponse_validationerror);
	}

	/**
	 * Set value of ErrorResponse_ValidationError
	 * @param context
	 * @param errorresponse_validationerror
	 */
	public final void setErrorResponse_ValidationError(IContext context, List<ValidationError> errorresponse_validationerror)
	{
		List<IMendixIdentifier> identifiers = new ArrayList<IMendixIdentifier>();
		// Replaces the whole association with this list; an empty list clears it and a null list
		// throws NullPointerException.
		for (ValidationError proxyObject : errorresponse_validationerror)
			identifiers.add(proxyObject.getMendixObject().getId());
		getMendixObject().setValue(context, MemberNames.ErrorResponse_ValidationError.toString(), identifiers);
	}

	/**
	 * @return value of ErrorResponse_Root
	 */
	public final prirenix.proxies.Root getErrorResponse_Root() throws CoreException
	{
		return getErrorResponse_Root(getContext());
	}

	/**
	 * @param context
	 * @return value of ErrorResponse_Root
	 */
	public final prirenix.proxies.Root getErrorResponse_Root(IContext context) throws CoreException
	{
		prirenix.proxies.Root result = null;
		// A single reference; no partner gives null rather than an exception.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.ErrorResponse_Root.toString());
		if (identifier != null)
			result = prirenix.proxies.Root.load(context, identifier);
		return result;
	}

	/**
	 * Set value of ErrorResponse_Root
	 * @param errorresponse_root
	 */
	public final void setErrorResponse_Root(prirenix.proxies.Root errorresponse_root)
	{
		setErrorResponse_Root(getContext(), errorresponse_root);
	}

	/**
	 * Set value of ErrorResponse_Root
	 * @param context
	 * @param errorresponse_root
	 */
	public final void setErrorResponse_Root(IContext context, prirenix.proxies.Root errorresponse_root)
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
		return errorResponseMendixObject;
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
			final ErrorResponse that = (ErrorResponse) obj;
			// Equality depends only on the wrapped object, so proxies holding different contexts
			// for the same object are equal. The exact-class check keeps a subclass from comparing
			// equal.
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Matches equals by hashing only the wrapped object.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return "PrireNix.ErrorResponse";
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// For example, identifier 42 gives "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
