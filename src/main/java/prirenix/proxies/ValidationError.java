package prirenix.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Typed view over one PrireNix.ValidationError. ErrorResponse lists these through its
 * ErrorResponse_ValidationError association, and this class holds no reference back.
 */
public class ValidationError
{
	private final IMendixObject validationErrorMendixObject;

	private final IContext context;

	public static final String entityName = "PrireNix.ValidationError";

	public enum MemberNames
	{
		/**
		 * Plain attribute names, with no module prefix.
		 */
		name("name"),
		reason("reason");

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

	public ValidationError(IContext context)
	{
		// Creates a new object through the platform; it needs a commit before an identifier-based
		// lookup can find it from another context.
		this(context, Core.instantiate(context, "PrireNix.ValidationError"));
	}

	protected ValidationError(IContext context, IMendixObject validationErrorMendixObject)
	{
		if (validationErrorMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Rejects null and foreign types, so name and reason always exist on the wrapped object.
		if (!Core.isSubClassOf("PrireNix.ValidationError", validationErrorMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a PrireNix.ValidationError");

		this.validationErrorMendixObject = validationErrorMendixObject;
		// The context may be null; then the no-context overloads pass null on.
		this.context = context;
	}

	@Deprecated
	public static ValidationError initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return load(context, mendixIdentifier);
	}

	public static ValidationError initialize(IContext context, IMendixObject mendixObject)
	{
		return new ValidationError(context, mendixObject);
	}

	public static ValidationError load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject mendixObject = Core.retrieveId(context, mendixIdentifier);
		// If retrieval yields null, the constructor rejects it with IllegalArgumentException.
		return ValidationError.initialize(context, mendixObject);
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
	 * @return value of name
	 */
	public final String getname()
	{
		return getname(getContext());
	}

	/**
	 * @param context
	 * @return value of name
	 */
	public final String getname(IContext context)
	{
		// An unset name returns null. If the stored type is not String, the cast throws
		// ClassCastException.
		return (String) getMendixObject().getValue(context, MemberNames.name.toString());
	}

	/**
	 * Set value of name
	 * @param name
	 */
	public final void setname(String name)
	{
		setname(getContext(), name);
	}

	/**
	 * Set value of name
	 * @param context
	 * @param name
	 */
	public final void setname(IContext context, String name)
	{
		// Only the wrapped object changes; commit persists it.
		getMendixObject().setValue(context, MemberNames.name.toString(), name);
	}

	/**
	 * @return value of reason
	 */
	public final String getreason()
	{
		return getreason(getContext());
	}

	/**
	 * @param context
	 * @return value of reason
	 */
	public final String getreason(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.reason.toString());
	}

	/**
	 * Set value of reason
	 * @param reason
	 */
	public final void setreason(String reason)
	{
		setreason(getContext(), reason);
	}

	/**
	 * Set value of reason
	 * @param context
	 * @param reason
	 */
	public final void setreason(IContext context, String reason)
	{
		getMendixObject().setValue(context, MemberNames.reason.toString(), reason);
	}

	/**
	 * @return IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return validationErrorMendixObject;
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
			final ValidationError that = (ValidationError) obj;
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
		return "PrireNix.ValidationError";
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
