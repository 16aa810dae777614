/*
 * Exposes ordinary Java objects as JMX dynamic MBeans by reflecting over the public methods of a
 * management interface the object implements. Each zero-argument getX/isX or one-argument setX
 * method becomes part of an attribute entry, and every other method becomes an operation keyed by
 * its name and parameter-type signature. Attribute and operation calls are routed through these
 * two maps to the target object. MBeanInfo is built lazily from the maps and registered notifier
 * types, using descriptions from resource bundles, and is cached until any add method clears it. A
 * template printer temporarily swaps in recording bundles to list every localization key a lookup
 * would try.
 */
package com.adobe.jmx;

import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanException;
import javax.management.MBeanFeatureInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ReflectionException;

/**
 * Dynamic MBean whose attributes, operations and notifier types are registered at run time; the
 * metadata object is the object whose class names the MBean and keys its localization text.
 */
public class DynamicImpl
    extends NotificationBroadcasterSupport
    implements DynamicMBean
{
  // ============================================================

  protected DynamicImpl()
  {
    // The subclass instance is both target and metadata object, so its own class name is used to
    // deduce the management interface; addReflectionTarget throws IllegalArgumentException when
    // none is found.
    metadataObject = this;
    addReflectionTarget( this );
    // Must follow the metadataObject assignment because bundle lookup is named after the metadata
    // object's class.
    initLocalizationResources();
  }

  /**
   * Registers nothing when managementInterface is null, leaving attributes and operations to be
   * added later through addAttr or addOperation.
   */
  protected DynamicImpl( Class managementInterface )
  {
    metadataObject = this;
    if ( managementInterface != null )
      addReflectionTarget( this, managementInterface );
    initLocalizationResources();
  }

  // ============================================================

  /**
   * Wrap the given MBean and treat as its metadata object:
   * <ul>
   * <li> Support <code>DynamicMBean</code>;
   * <li> Deduce and support management interface attributes and operations.
   * </ul>
   */
  public DynamicImpl( Object managed )
  {
    // A non-null managed object must have a deducible management interface or construction fails;
    // null makes this instance the metadata object with nothing registered.
    if ( managed != null )
    {
      addReflectionTarget( managed );
      metadataObject = managed;
    }
    else
      metadataObject = this;
    initLocalizationResources();
  }

  /**
   * Wrap or extend the given MBean and treat as its metadata object:
   * <ul>
   * <li> Support <code>DynamicMBean</code>;
   * <li> Support operations of given management interface.
   * </ul>
   */
  public DynamicImpl( Object managed, Class managementInterface )
  {
    // With a null interface the managed object still names the MBean but contributes no attributes
    // or operations.
    if ( managed != null )
    {
      metadataObject = managed;
      if ( managementInterface != null )
        addReflectionTarget( managed, managementInterface );
    }
    else
      metadataObject = this;
    initLocalizationResources();
  }

  // ============================================================

  /**
   * Support <i>target</i> via reflection on management
   * interface operations.
   */
  public void addReflectionTarget( Object target, Class mgmtInterface )
  {
    // Throws for a non-public interface before any method is registered, so a failing call leaves
    // the maps unchanged.
    if ( (mgmtInterface.getModifiers() & Modifier.PUBLIC ) == 0 )
      throw new IllegalArgumentException(
        "management interface must be public: " + mgmtInterface.getName() );

    // The target must implement the interface, which is what lets each reflected Method be invoked
    // on it later.
    if ( !mgmtInterface.isInstance( target ) )
      throw new IllegalArgumentException(
        "target " + target.getClass().getName() +
        " must implement management interface " + mgmtInterface.getName() );

    // getMethods includes public methods inherited from super-interfaces, so those are exposed as
    // well; each one is classified by addReflectionMethod.
    Method[] methods = mgmtInterface.getMethods();
    for ( int i=0; i<methods.length; i++ )
      addReflectionMethod( target, methods[i] );
  }

  // --------------------------------------------------

  /**
   * If <i>target</i> has no metadata object of its own but instead has an
   * identical-name 'management interface' then
   * treat <i>target</i> as the MBean and metadata object for the
   * management interface.
   */
  public void addReflectionTarget( Object target )
  {
    // Null means neither SayManagementInterface nor a name-matched interface applied; the message
    // names only the "MBean" suffix form.
    Class mgmtIf = deduceManagementInterface( target );
    if ( mgmtIf == null )
        throw new IllegalArgumentException(
          "Object does not implement management interface " +
          target.getClass().getName()+"MBean" );
    addReflectionTarget( target, mgmtIf );
  }

  // --------------------------------------------------

  public interface SayManagementInterface
  {
    /**
     * Returned class is used as the management interface without further checks here;
     * addReflectionTarget later verifies it is public and implemented by the target.
     */
    Class sayManagementInterface();
  }

  /**
   * Attempt to deduce name of target's expected dynamic MBean management
   * interface, and return that interface Class if it is indeed implemented by
   * <i>target</i>.
   *
   * Nb: it is not specified by DynamicMBean to deduce any management interface
   * this way, and we leave the exact algorithm for deciding the relationship
   * between management and target objects undefined.
   */
  protected static Class deduceManagementInterface( Object target )
  {
    // Candidate interface names are formed from the fully qualified class name, e.g. com.x.Foo
    // gives com.x.FooMBean, then com.x.FooMgmt, both loaded through the target's own class loader.
    String className = target.getClass().getName();
    ClassLoader loader = target.getClass().getClassLoader();

    //
    // Say the name of the dynamic MBean management interface directly?
    //
    if ( target instanceof SayManagementInterface )
      return ((SayManagementInterface)target).sayManagementInterface();

    //
    // Identical-name "MBean" management interface, a la Standard MBeans?
    //
    try
    {
      // A FooMBean class that exists but is not implemented by the target does not stop the
      // search; the Mgmt form is still tried.
      Class clType = loader.loadClass( className+"MBean" );
      if ( clType.isInstance( target ) )
        return clType;
    }
    catch ( ClassNotFoundException e )
    {}

    //
    // Identical-name "Mgmt" management interface, a la this class?
    //
    try
    {
      // Unlike the MBean case, a Mgmt class that exists but is not implemented ends the search
      // with null.
      Class clType = loader.loadClass( className+"Mgmt" );
      if ( clType.isInstance( target ) )
        return clType;
      else
        return null;
    }
    catch ( ClassNotFoundException e )
    {}

    //
    // No management interface
    //
    return null;
  }

  // ============================================================

  /**
   * Access to MBean attribute midwifed by this.
   */
  public interface Attr
  {
    /**
     * Implementations throw AttributeNotFoundException when the attribute cannot be read.
     */
    Object getAttrValue()
      throws AttributeNotFoundException, MBeanException, ReflectionException;

    /**
     * @exception InvalidAttributeValueException wraps underlying excptns
     */
    void setAttrValue( Object value )
      throws AttributeNotFoundException, MBeanException,
             InvalidAttributeValueException, ReflectionException;

    /**
     * Feeds getAttributeInfo each time MBeanInfo is rebuilt.
     */
    MBeanAttributeInfo getMBeanAttributeInfo();
  }

  // -----------------------------------------
  // Implementation/Creation
  // -----------------------------------------

  /**
   * Attributes by name.
   */
  private final Map attributes = new ConcurrentHashMap();

  /**
   * Attribute read and/or write by reflection on target object.
   */
  private class ReflectionAttr implements Attr
  {
    /**
     * Getter and setter start null and are filled by addReflectionAttr, so one entry can be
     * read-only, write-only or both.
     */
    ReflectionAttr( Object target, String name )
    {
      this.name = name;
      this.target = target;
    }
    public Object getAttrValue()
      throws AttributeNotFoundException, MBeanException,
             ReflectionException
    {
      // Write-only attributes report as not found on read, the same exception a missing attribute
      // gets.
      if ( getter == null )
        throw new AttributeNotFoundException( name+" not readable" );
      try
      {
        // An exception thrown inside the getter arrives as InvocationTargetException and becomes
        // MBeanException; access or argument failures become ReflectionException below.
        return getter.invoke( target, noArgs );
      }
      catch ( InvocationTargetException e )
      {
        throw new MBeanException( e, "getting "+name );
      }
      catch ( Exception e )
      {
        throw new ReflectionException( e, "getting "+name );
      }
    }
    public void setAttrValue( Object value )
      throws AttributeNotFoundException, MBeanException,
             InvalidAttributeValueException, ReflectionException
    {
      if ( setter == null )
        throw new AttributeNotFoundException( name+" not writable" );
      try
      {
        // Passes the value as the setter's single argument; a wrong value type raises
        // IllegalArgumentException, reported as an invalid attribute value.
        setter.invoke( target, value );
      }
      catch ( InvocationTargetException e )
      {
        throw new MBeanException( e, "setting "+name );
      }
      catch ( IllegalAccessException e )
      {
        throw new ReflectionException( e, "setting "+name );
      }
      catch ( IllegalArgumentException e )
      {
        // InvalidAttributeValueException has no cause-taking constructor, so the cause is attached
        // with initCause.
        InvalidAttributeValueException invalid =
          new InvalidAttributeValueException( "setting "+name );
        invalid.initCause( e );
        throw invalid;
      }
    }
    public MBeanAttributeInfo getMBeanAttributeInfo()
    {
      try
      {
        // Description is looked up under the class declaring the getter, or the setter if there is
        // no getter.
        String attrDesc = getAttributeDescription( name, getter, setter );
        MBeanAttributeInfo info =
          new MBeanAttributeInfo( name, attrDesc, getter, setter );
        return info;
      }
      catch ( IntrospectionException e )
      {
        // The JMX constructor derives type and is-form from the methods and throws
        // IntrospectionException if they disagree, e.g. getter returning int with setter taking
        // String; this surfaces unchecked from getMBeanInfo.
        throw new RuntimeException( "Bad methods "+getter+" "+setter, e );
      }
    }

    String name;
    Method getter;
    Method setter;
    Object target;
  }

  /**
   * Override or create this attribute (reflectively) this for <i>target</i>.
   */
  private synchronized void addReflectionAttr( Object target, String name,
                                               Method getter, Method setter )
  {
    // Merges getX and setX into one entry: registering getSize then setSize(int) yields one "Size"
    // attribute with both methods.
    Attr tmp = (Attr)attributes.get( name );
    ReflectionAttr attr = null;

    if ( tmp instanceof ReflectionAttr )
    {
      attr = (ReflectionAttr)tmp;
      // An entry for the same name on a different target, or one added through addAttr, is
      // replaced by a new entry, so the old getter and setter are dropped.
      if ( attr.target != target )
      attr = null;
    }
    if ( attr == null )
    {
      attr = new ReflectionAttr( target, name );
      attributes.put( name, attr );
    }
    // Only non-null methods overwrite, so adding a setter keeps an earlier getter and vice versa.
    if ( getter != null )
      attr.getter = getter;
    if ( setter != null )
      attr.setter = setter;
    // Clears the cached MBeanInfo so the next getMBeanInfo call includes the change.
    mbeanInfo = null;
  }

  /**
   * Add or override attribute with given name.  Clears metadata object's
   * "cached"( post-filtered) MBeanInfo.
   */
  public synchronized void addAttr( String name, Attr attr )
  {
    // Replaces any existing entry of that name, including a reflected one.
    attributes.put( name, attr );
    mbeanInfo = null;
  }

  // -----------------------------------------
  // Implement DynamicMBean for Attrs.
  // -----------------------------------------

  public Object getAttribute( String name )
    throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    // Exact name first; if missing and the name starts lowercase, retry with it capitalized, e.g.
    // "size" finds "Size".
    Attr a = (Attr)attributes.get( name );
    if ( a == null )
    {
    if ( name.length() > 0 && Character.isLowerCase( name.charAt(0) ) )
      {
        String name2 = Character.toUpperCase( name.charAt(0) )
                         +name.substring(1);
    a = (Attr)attributes.get( name2 );
      }
    }
    if ( a == null )
      throw new AttributeNotFoundException( name+" not readable" );
    // Missing getter, getter exceptions and reflection failures all come from the Attr
    // implementation.
    return a.getAttrValue();
  }

  /**
   * @exception InvalidAttributeValueException wraps underlying excptns
   */
    public void setAttribute( Attribute attr )
      throws AttributeNotFoundException, InvalidAttributeValueException,
       MBeanException, ReflectionException
    {
      // Unlike getAttribute, there is no capitalization fallback: the name must match exactly.
      String name = attr.getName();
      Object value = attr.getValue();
      Attr a = (Attr)attributes.get( name );
      if ( a == null )
    throw new AttributeNotFoundException( name+" not writable" );
      a.setAttrValue( value );
    }

  public AttributeList getAttributes( String [] attrs )
    {
    AttributeList attributeList = new AttributeList();
    // Attributes that fail for any reason are left out, so the list can be shorter than the
    // request and a caller detects failure only by absence.
    for ( int i=0; i<attrs.length; i++ )
      {
      try
    {
          Attribute attr = new Attribute( attrs[i], getAttribute(attrs[i]) );
          attributeList.add( attr );
    }
      catch ( Exception e ) // eat all excptns
        {
    }
      }
    return attributeList;
    }

  /**
   * Synchronized so a batch is not interleaved with another batch; only successfully set
   * attributes are echoed back.
   */
  public synchronized AttributeList setAttributes( AttributeList attrs )
    {
    AttributeList ret = new AttributeList();
    Iterator iter = attrs.iterator();
    while ( iter.hasNext() )
      {
      Attribute attr = (Attribute)iter.next();
      try
        {
        // Any failure skips just this attribute and continues with the rest.
        setAttribute( attr );
        ret.add( attr );
        }
      catch ( Exception e )
        {
        }
      }
    return ret;
    }

  // ============================================================

  /**
   * Access to MBean operation midwifed by this.
   */
  interface Operation
  {
    /**
     * Args arrive in the caller's order and are not checked against the signature here.
     */
    Object invoke( Object [] args )
      throws MBeanException;

    /**
     * Rebuilt into MBeanInfo whenever the cache is cleared.
     */
    MBeanOperationInfo getMBeanOperationInfo();
  }

  /**
   * Operations by signature.
   */
  private final HashMap operations = new HashMap();

  /**
   * Operation invoked by reflection on target object.
   */
  private class ReflectionOperation implements Operation
  {
    /**
     * Key in the operations map is built separately by addReflectionOperation.
     */
    ReflectionOperation( Object target, Method method )
    {
      this.target = target;
      this.method = method;
    }
    public MBeanOperationInfo getMBeanOperationInfo()
    {
      // The Method-based constructor supplies name, signature and return type but takes no impact,
      // so the info is rebuilt with the impact read from resources.
      MBeanOperationInfo info =
        new MBeanOperationInfo( getMethodDescription( method ), method );
      return new MBeanOperationInfo( info.getName(), info.getDescription(), info.getSignature(),
                                     info.getReturnType(), getMethodImpact( method ) );
    }
    public Object invoke( Object [] args )
      throws MBeanException
    {
      try
      {
        // Exceptions thrown by the method itself and reflection failures alike are wrapped in
        // MBeanException.
        return method.invoke( target, args );
      }
      catch ( Exception e )
      {
        throw new MBeanException( e, "invoking"+method.getName() );
      }
    }

    final Method method;
    final Object target;
  }

  /**
   * Support <i>method</i> reflectively on <i>target</i>, automatically fitting
   * into dynamic MBean framework provided by this:
   * <ul>
   *   <li> "getX()" and "isX()" become readable X-attribute </li>
   *   <li> "setX(v)" becomes writable X-attribute </li>
   *   <li> anything else becomes invocable operation </li>
   * </ul>
   *
   */
  public void addReflectionMethod( Object target, Method method )
  {
    // Name prefixes decide the kind; a getX taking a parameter or a setX taking two falls through
    // to an operation.
    String methodName = method.getName();

    // Checked per method, so a method declared by an interface the target does not implement is
    // rejected before anything is registered.
    if ( !method.getDeclaringClass().isInstance( target ) )
      throw new IllegalArgumentException(
        "target " + target.getClass().getName() +
        " must implement method " + method );

    int nParams = method.getParameterTypes().length;
    // Attribute name is the rest after the prefix with case kept, e.g. getSize gives "Size" and
    // isActive gives "Active".
    if ( nParams == 0 && methodName.startsWith( "get" ) )
    {
      addReflectionAttr( target, methodName.substring( 3 ), method, null );
    }
    else if ( nParams == 0 && methodName.startsWith( "is" ) )
    {
      addReflectionAttr( target, methodName.substring( 2 ), method, null );
    }
    else if ( nParams == 1 && methodName.startsWith( "set" ) )
    {
      // setSize(int) maps to "Size", merging with a getSize entry on the same target.
      addReflectionAttr( target, methodName.substring(3), null, method );
    }
    else
    {
      addReflectionOperation( target, method );
    }
  }

  /**
   * Add or override operation with signature computed from method name and
   * parameter types.
   */
  private void
  addReflectionOperation( Object target, Method method )
  {
    // Key has the same format invoke builds, e.g. reset(int, String) is stored as
    // "reset(int,java.lang.String)", so overloads are distinct entries.
    addOperation( method.getName() + signatureStr( method.getParameterTypes() ),
                  new ReflectionOperation( target, method ) );
  }

  /**
   * Add or override operation with given name.
   */
  public synchronized void addOperation( String name, Operation operation )
  {
    // Synchronized with the cache clear so MBeanInfo is not rebuilt from a half-updated state
    // inside this object.
    operations.put( name, operation );
    mbeanInfo = null;
  }

  // ============================================================

  /**
   * Invoke the operation with given <i>methodName</i> and signature; notice any
   * operations reflected from management interface.
   */
  public Object invoke( String methodName, Object [] args,
                        String [] argTypeNames )
    throws MBeanException, ReflectionException
  {
    // a call with no arguments may pass null for both arrays
    if ( args == null )
      args = new Object[0];
    if ( argTypeNames == null )
      argTypeNames = new String[0];
    // Type names pair one-to-one with args to build the signature, so a length mismatch is
    // rejected up front.
    if ( args.length != argTypeNames.length )
      throw new IllegalArgumentException( "args length != types length" );

    // construct signature for args
    StringBuffer buf = new StringBuffer( methodName );
    // Builds the same form as signatureStr, e.g. invoke("reset", {5}, {"int"}) looks up
    // "reset(int)".
    buf.append( '(' );
    for ( int i=0; i<argTypeNames.length; i++ )
    {
      if ( i != 0 )
        buf.append( ',' );
      buf.append( argTypeNames[i] );
    }
    buf.append( ')' );
    String fullMethodName = buf.toString();

    // operation with that signature?
    Operation op = (Operation)operations.get( fullMethodName );
    // Registered operations win over attribute accessors of the same name.
    if ( op != null )
      return op.invoke( args );

    // native attribute get/set accessors?
    try
    {
      // Fallback lets a getter or setter reached through invoke work via attributes, e.g.
      // invoke("getSize", null, null) reads attribute "Size".
      if ( args.length == 0 )
      {
        if ( methodName.startsWith( "get" ) )
          return getAttribute( methodName.substring( 3 ) );

        if ( methodName.startsWith( "is" ) )
          return getAttribute( methodName.substring( 2 ) );
      }
      // Setter calls return null, as a void method would.
      if ( args.length == 1 && methodName.startsWith( "set" ) )
      {
        Attribute a = new Attribute( methodName.substring( 3 ), args[0] );
        setAttribute( a );
        return null;
      }
    }
    catch ( AttributeNotFoundException e )
    {
    }
    catch ( InvalidAttributeValueException e )
    {
      // Reports the original argument failure where one was attached, otherwise the attribute
      // exception itself.
      Throwable cause = e.getCause();
      if ( !(cause instanceof Exception) )
        cause = e;
      throw new MBeanException( (Exception)cause, "bad attribute value: "
                                +fullMethodName );
    }

    // no method
    throw new MBeanException( null, "no method: "+fullMethodName );
  }

  // ============================================================

  // -----------------------------------------
  // Notifiers
  // -----------------------------------------

  /**
   * Add the given notification type(s) to metadata object's MBeanInfo.
   */
  synchronized void addNotifier( NotifierType notifier )
  {
    // Notifier types are held in registration order and grouped by notification class only when
    // MBeanInfo is rebuilt.
    mbeanInfo = null;
    notifiers.add( notifier );
  }

  /**
   * Reports whether any notifiers have been specified through
   * <code>addNotifier()</code>.
   */
  public synchronized boolean hasNotifiers()
  {
    // Synchronized because notifiers is a plain ArrayList also changed by addNotifier.
    return !notifiers.isEmpty();
  }

  // ============================================================

  // Implementation
  private ArrayList notifiers = new ArrayList();
  /**
   * Event sequence counter, starting at zero.
   */
  private long seq = 0;
  /**
   * Post-increment returns 0, then 1, 2, and so on; synchronization keeps numbers unique across
   * threads.
   */
  final synchronized long getNextEventSeqNumber()
  {
    return seq++;
  }

  // ============================================================

  private final Object metadataObject;
  private MBeanInfo mbeanInfo = null;
  private ResourceBundle localizationResources;
  private static ResourceBundle sharedLocalizationResources;

  /**
   * The shared bundle is optional; if missing it stays null and every lookup in it falls through
   * in getDescription.
   */
  static
  {
    try
    {
      sharedLocalizationResources =
        ResourceBundle.getBundle( "MBeanLocalization" );
    }
    catch ( MissingResourceException e )
    {
    }
  }

  /**
   * Shared empty arrays.
   */
  private static final Object [] noArgs = new Object[0];
  /**
   * Passed to toArray so the result has the right element type; with zero length toArray allocates
   * a correctly sized array.
   */
  private static final Class [] noArgTypes = new Class[0];
  private static final MBeanAttributeInfo [] emptyMBeanAttributeInfoArray =
    new MBeanAttributeInfo [ 0 ];
  private static final MBeanOperationInfo [] emptyMBeanOperationInfoArray =
    new MBeanOperationInfo [ 0 ];
  private static final MBeanConstructorInfo [] emptyMBeanConstructorInfoArray =
    new MBeanConstructorInfo [ 0 ];
  private static final MBeanNotificationInfo [] emptyMBeanNotificationInfoArray =
    new MBeanNotificationInfo [ 0 ];
  private static final String [] emptyStringArray =
    new String [ 0 ];

  /**
   * Access computed MBEanInfo for this.
   * @see DynamicMBean
   */
  public synchronized MBeanInfo getMBeanInfo()
  {
    // Rebuilt only when some add or print method has set the cache to null; otherwise the same
    // instance is returned.
    if ( mbeanInfo == null )
      mbeanInfo = new MBeanInfo( getMBeanClassName(),
                                 getMBeanDescription(),
                                 getAttributeInfo(),
                                 getConstructorInfo(),
                                 getOperationInfo(),
                                 getNotificationInfo() );
    return mbeanInfo;
  }

  // -----------------------------------------
  // MBeanInfo contents
  // -----------------------------------------

  protected MBeanAttributeInfo [] getAttributeInfo()
  {
    // Each call asks every Attr for fresh info, so reflected descriptions are re-read from the
    // current bundles.
    Set attrs = new HashSet();

    Iterator iter = attributes.entrySet().iterator();
    while ( iter.hasNext() )
    {
      Map.Entry entry = (Map.Entry)iter.next();
      Attr attr = (Attr)entry.getValue();
      attrs.add( attr.getMBeanAttributeInfo() );
    }

    MBeanAttributeInfo [] res = (MBeanAttributeInfo [])
      attrs.toArray( emptyMBeanAttributeInfoArray );
    // Sorted by name so the order of attributes in MBeanInfo is stable regardless of map iteration
    // order.
    Arrays.sort( res, mbeanFeatureInfoComparator );
    return res;
  }

  protected MBeanConstructorInfo [] getConstructorInfo()
  {
    // Constructors are taken from this object's class, not the metadata object's, so a wrapped
    // object's constructors are not listed.
    Constructor [] ctors = getClass().getConstructors();
    List cons = new ArrayList();
    for ( int i=0; i<ctors.length; i++ )
    {
      // getConstructors already returns only public constructors, so this test passes for each.
      if ( (ctors[i].getModifiers() & Modifier.PUBLIC) != 0 )
        cons.add
          ( new MBeanConstructorInfo( getConstructorDescription(ctors[i]),
                                      ctors[i] ) );
    }
    MBeanConstructorInfo [] res = (MBeanConstructorInfo [])
      cons.toArray( emptyMBeanConstructorInfoArray );
    Arrays.sort( res, mbeanFeatureInfoComparator );
    return res;
  }

  protected MBeanOperationInfo [] getOperationInfo()
  {
    // Overloads appear as separate entries with the same name; the name sort leaves their relative
    // order to set iteration.
    Set ops = new HashSet();
    Iterator iter = operations.entrySet().iterator();
    while ( iter.hasNext() )
    {
      Map.Entry entry = (Map.Entry)iter.next();
      Operation op = (Operation)entry.getValue();
      ops.add( op.getMBeanOperationInfo() );
    }

    MBeanOperationInfo [] res = (MBeanOperationInfo [])
      ops.toArray( DynamicImpl.emptyMBeanOperationInfoArray );
    Arrays.sort( res, mbeanFeatureInfoComparator );
    return res;
  }

  public MBeanNotificationInfo [] getNotificationInfo()
  {
    // transistent mapping for convenience
    Map notifiersByClass = new HashMap();
    // Groups types per notification class: two notifiers of one class with types "a.b" and "a.c"
    // give one entry listing both types.
    Iterator i = notifiers.iterator();
    while ( i.hasNext() )
    {
      NotifierType notifier = (NotifierType)i.next();
      ArrayList types = (ArrayList)
        notifiersByClass.get( notifier.getNotificationClass() );
      if ( types == null )
      {
        types = new ArrayList();
        notifiersByClass.put( notifier.getNotificationClass(), types );
      }
      types.add( notifier.getNotificationType() );
    }

    // get MBeanNotificationInfo objects
    Set notifications = new HashSet();
    Iterator i1 = notifiersByClass.entrySet().iterator();
    while ( i1.hasNext() )
    {
      Map.Entry entry = (Map.Entry)i1.next();
      Class cls = (Class)entry.getKey();
      String name = cls.getName();
      ArrayList types = (ArrayList)entry.getValue();
      // Key is the notification class's full name plus "!", e.g.
      // "Foo.javax.management.Notification!" in the per-object bundle.
      String notifyDesc = getNotificationDescription( cls );
      MBeanNotificationInfo info =
        new MBeanNotificationInfo( (String [])
          types.toArray( emptyStringArray ), name, notifyDesc );
      notifications.add( info );
    }

    // sort, sort, sort
    MBeanNotificationInfo [] res = (MBeanNotificationInfo [])
      notifications.toArray( emptyMBeanNotificationInfoArray );
    Arrays.sort( res, mbeanFeatureInfoComparator );
    return res;
  }

  // ............................................................

  protected String getMBeanClassName()
  {
    // Reports the wrapped object's class name, not DynamicImpl's, when an object is wrapped.
    return metadataObject.getClass().getName();
  }

  // ............................................................

  protected String getMBeanDescription()
  {
    // A null thing name looks up the bare class key, e.g. "Foo" or "com.x.Foo".
    return getDescription( metadataObject.getClass(), null );
  }

  private String getAttributeDescription( String attrName,
                                          Method getter, Method setter )
  {
    // Both methods null gives a null defining class, so only metadata-class keys are tried.
    Class declaringClass = null;
    if ( getter != null )
      declaringClass = getter.getDeclaringClass();
    else if ( setter != null )
      declaringClass = setter.getDeclaringClass();

    return getAttributeDescription( attrName, declaringClass );
  }

  protected String getAttributeDescription( String attrName, Class defnClass )
  {
    // Key is class name, dot and attribute name, e.g. "Foo.Size".
    return getDescription( defnClass, attrName );
  }

  public String getAttributeDescription( String attrName ) {
    // Null defining class limits the lookup to keys under the metadata object's class.
    return getDescription( null, attrName );
  }

  // ............................................................

  protected String getMethodDescription( Method method )
  {
    // Tries the exact signature first, e.g. "Foo.reset(int)", then "Foo.reset(...)" so one text
    // can cover all overloads.
    String desc = getDescription( method.getDeclaringClass(),
                          method.getName() + signatureStr( method.getParameterTypes() ) );
    if ( desc == null || desc.length() == 0 ) {
      desc = getDescription( method.getDeclaringClass(), method.getName()+"(...)" );
    }

    return desc;
  }

  protected int getMethodImpact( Method method )
  {
    // Impact keys add ".impact", e.g. "Foo.reset(int).impact", with the "(...)" form as fallback.
    String impact = getDescription( method.getDeclaringClass(),
                                    method.getName() + signatureStr( method.getParameterTypes() ) + ".impact" );
    if ( impact == null || impact.length() == 0 )
        impact = getDescription( method.getDeclaringClass(), method.getName() + "(...).impact" );

    // Anything other than action, action_info or info, in any case, including a missing key, gives
    // UNKNOWN.
    int res = MBeanOperationInfo.UNKNOWN;
    if ( "action".equalsIgnoreCase( impact ) )
      res = MBeanOperationInfo.ACTION;
    else if ( "action_info".equalsIgnoreCase( impact ) )
      res = MBeanOperationInfo.ACTION_INFO;
    else if ( "info".equalsIgnoreCase( impact ) )
      res = MBeanOperationInfo.INFO;

    return res;
  }

  // ............................................................

  protected String getConstructorDescription( Constructor ctor )
  {
    // Constructor names are fully qualified, so the package is stripped, e.g. com.x.Foo(int) is
    // keyed as "Foo(int)".
    String name = ctor.getName();
    name = name.substring( name.lastIndexOf( '.' ) + 1 );
    String desc = getDescription( ctor.getDeclaringClass(),
                                  name + signatureStr( ctor.getParameterTypes() ) );
    if ( desc == null || desc.length() == 0 )
      desc = getDescription( ctor.getDeclaringClass(), name+"(...)" );

    return desc;
  }

  // ............................................................

  protected String getNotificationDescription( Class cls )
  {
    return getDescription( cls, cls.getName()+"!" );
  }

  // ............................................................

  protected String getDescription( Class defnClass, String thingName )
  {
    // Per-object keys use the short class name and shared keys the full name, e.g. "Foo.Size" then
    // "com.x.Foo.Size".
    Class mgmtClass = metadataObject.getClass();
    String fullMgmtClassName = mgmtClass.getName();
    String mgmtClassName = fullMgmtClassName.substring
      ( fullMgmtClassName.lastIndexOf( '.' ) + 1 );

    if ( thingName != null )
      thingName = "." + thingName;
    else
      thingName = "";

    try
    {
      // Catching Throwable also covers a null bundle, whose call raises NullPointerException, so a
      // missing bundle behaves like a missing key.
      return localizationResources.getString( mgmtClassName+thingName );
    }
    catch ( Throwable e )
    {
      try
      {
        return sharedLocalizationResources.getString( fullMgmtClassName
                                                      +thingName );
      }
      catch ( Throwable e2 )
      {
        // The declaring class is tried only when it differs from the metadata class; otherwise the
        // lookup ends with an empty string.
        if ( defnClass != null && mgmtClass != defnClass )
        {
          String fullDefnClassName = defnClass.getName();
          String defnClassName = fullDefnClassName.substring
            ( fullDefnClassName.lastIndexOf( '.' ) + 1 );

          try
          {
            // Keys under the defining class, e.g. "FooMgmt.Size" then "com.x.FooMgmt.Size", let
            // interface-level text serve every implementation.
            return localizationResources.getString( defnClassName+thingName );
          }
          catch ( Throwable e3 )
          {
            try
            {
              return sharedLocalizationResources.getString( fullDefnClassName
                                                            +thingName );
            }
            catch ( Throwable e4 )
            {
              // All four lookups failed; the empty string, not null, becomes the description.
              return "";
            }
          }
        }
        else
          return "";
      }
    }
  }

  /**
   * Mutator method for accessing localization resource for MBeanInfo
   */
  public synchronized void setLocalizationResources( ResourceBundle res )
  {
    // Takes effect at the next MBeanInfo rebuild; the cache is not cleared here.
    localizationResources = res;
  }

  /**
   * Mutator method for accessing localization resource for MBeanInfo shared by
   * all DynamicImpl objects.
   */
  public static synchronized void setSharedLocalizationResources( ResourceBundle res )
  {
    // Affects every instance, but each only sees it after its own cache is cleared.
    sharedLocalizationResources = res;
  }


  /**
   * Tries a bundle named by the full class name, then by the short name, through the metadata
   * class's loader and default locale; if neither exists the field stays null.
   */
  private void initLocalizationResources()
  {
    String name = metadataObject.getClass().getName();
    try
    {
      localizationResources = ResourceBundle.getBundle
        ( name, Locale.getDefault(), metadataObject.getClass().getClassLoader() );
    }
    catch ( MissingResourceException e )
    {
      try
      {
        name = name.substring( name.lastIndexOf( '.' ) + 1 );
        localizationResources = ResourceBundle.getBundle
          ( name, Locale.getDefault(), metadataObject.getClass().getClassLoader() );
      }
      catch ( MissingResourceException e2 )
      {
      }
    }
  }

  // ------------------------------------------

  /**
   * Print suggested localization templates for this
   */
  public synchronized void printLocalizationTemplates( PrintStream out )
  {
    // Dots become slashes to form the suggested properties file path, e.g. com/x/Foo.properties.
    String full = metadataObject.getClass().getName();
    String fullPath = full.replace( '.', '/' );

    // Both bundles are saved so the four passes below can replace them and restore them at the
    // end.
    ResourceBundle old = localizationResources;
    ResourceBundle oldShared = sharedLocalizationResources;

    // use handleGetObject to print out properties (yuck!)
    ResourceBundle nullBundle =
      new LocalizationTemplateBundle( null, null, "", true );

    // print out suggested text for the MBean-specific resource
    out.println();
    // The heading uses this object's class name, while keys are built from the metadata object's
    // class.
    out.println( "##########" );
    out.println( "# Localization template for \""+getClass().getName()+"\" MBean." );
    out.println( "#   Save in MBean-specific localization resource "+fullPath+".properties" );
    out.println();
    out.println( "# By MBean implementation:" );
    // Short name prefix separates implementation keys (starting "Foo") from interface keys
    // (starting with the interface's short name).
    String pref = full.substring( full.lastIndexOf( '.' ) + 1 );
    // Recording bundle prints each per-object key that starts with the prefix, showing any
    // existing value from the old bundle.
    localizationResources =
      new LocalizationTemplateBundle( out, old, pref, true );
    // Silent bundle for the shared slot: its output is null so it prints nothing and always
    // reports a miss.
    sharedLocalizationResources = nullBundle;
    // Cache cleared so getMBeanInfo reruns every description lookup; the lookups themselves drive
    // the printing.
    mbeanInfo = null;
    getMBeanInfo();

    out.println();
    out.println( "# By MBean interface definition:" );
    // Second pass prints only keys not starting with the prefix, which are the defining-class
    // keys.
    localizationResources = new LocalizationTemplateBundle
      ( out, old, pref, false );
    mbeanInfo = null;
    getMBeanInfo();

    out.println();
    out.println( "##########" );
    out.println( "# Localization template for \""+getClass().getName()+"\" MBean." );
    out.println( "#   Add to common MBean localization resource MBeanLocalization.properties" );
    out.println();
    out.println( "# By MBean implementation:" );
    // Third and fourth passes repeat with the shared bundle, whose keys use the full class name as
    // prefix.
    localizationResources    = nullBundle;
    sharedLocalizationResources            =
      new LocalizationTemplateBundle( out, oldShared, full, true );
    mbeanInfo = null;
    getMBeanInfo();

    out.println();
    out.println( "# By MBean interface definition:" );
    sharedLocalizationResources            =
      new LocalizationTemplateBundle( out, oldShared, full, false );
    mbeanInfo = null;
    getMBeanInfo();

    // Restores the real bundles and clears the cache so the next MBeanInfo is not built from the
    // recording bundles' empty results.
    sharedLocalizationResources            = oldShared;
    localizationResources    = old;
    mbeanInfo = null;
  }

  // ............................................................

  private static class LocalizationTemplateBundle
    extends ResourceBundle
  {
    /**
     * A null output stream makes the bundle record nothing; redir supplies current values to print
     * beside keys.
     */
    LocalizationTemplateBundle( PrintStream out,
                                ResourceBundle redir,
                                String prefix,
                                boolean prefYes )
    {
      this.out = out;
      this.redir = redir;
      this.prefix = prefix;
      this.prefYes = prefYes;
    }

    /**
     * Because ^ binds tighter than &&, a key is printed when output exists and it starts with the
     * prefix if prefYes is true, or does not if prefYes is false.
     */
    protected Object handleGetObject( String propName )
    {

      if ( out != null &&
           propName.startsWith( prefix ) ^ !prefYes )
      {
        String val = "";
        try
        {
          // Without an old bundle each key is printed with an empty value.
          if (redir != null)
          {
            val = redir.getString( propName );
          }
        }
        catch ( Exception e )
        {
        }
        out.println( propName+": "+val );
      }
      // Always reports a miss so getDescription keeps falling through and every candidate key gets
      // requested.
      throw new MissingResourceException( "", "", "" );
    }
    /**
     * Returns null because the recording bundle is only queried by key, never enumerated.
     */
    public Enumeration getKeys()
    {
      return null;
    }

    final ResourceBundle redir;
    final PrintStream out;
    final String prefix;
    final boolean prefYes;
  }

  // -----------------------------------------
  // Utility methods
  // -----------------------------------------

  // ............................................................

  static String signatureStr( Class [] paramTypes )
  {
    // Produces the parameter part of a signature key, e.g. {int, String} gives
    // "(int,java.lang.String)" and no parameters give "()".
    StringBuffer buf = new StringBuffer( "(" );
    for ( int i=0; i<paramTypes.length; i++ )
    {
      if ( i != 0 )
        buf.append( ',' );
      // Class.getName gives JVM names for arrays, e.g. "[I" for int[], so invoke callers must pass
      // that same form.
      buf.append( paramTypes[i].getName() );
    }
    buf.append( ')' );
    return buf.toString();
  }

  // ............................................................

  static class MBeanFeatureInfoComparator
    implements java.util.Comparator
    {
    /**
     * Orders features by name only with String.compareTo, so uppercase names sort before lowercase
     * ones.
     */
    public int compare( Object o1, Object o2 )
    {
      MBeanFeatureInfo f1 = (MBeanFeatureInfo)o1;
      MBeanFeatureInfo f2 = (MBeanFeatureInfo)o2;
      return f1.getName().compareTo( f2.getName() );
    }
  }
  /**
   * Shared by all sorts; it holds no state.
   */
  static final MBeanFeatureInfoComparator mbeanFeatureInfoComparator =
    new MBeanFeatureInfoComparator();

  // ............................................................

}
