/*
 * Forwards each class-visit event to an optional next visitor of the same type, forming a chain. A
 * subclass overrides an event, does its own work, and can call the super method to keep the event
 * moving down the chain. When no delegate is set, the void events do nothing and the methods that
 * hand back nested visitors return null.
 */
package unnamed;

public abstract class DelegatingClassVisitor {

    /**
     * May be null; every method checks it before forwarding.
     */
    protected DelegatingClassVisitor delegate;


    public DelegatingClassVisitor(int api) {
        this(api, null);
    }

    public DelegatingClassVisitor(int api, DelegatingClassVisitor delegate) {
        this.delegate = delegate;
    }

    public void visit(int version, int access, String name,
                      String signature, String superName, String[] interfaces) {
        if (delegate != null) {
            delegate.visit(version, access, name, signature, superName, interfaces);
        }
    }


    /**
     * Returns whatever the delegate supplies, so a null result means either no delegate or a
     * delegate that itself returned null.
     */
    public DelegatingAnnotationVisitor visitAnnotation(String desc, boolean visible) {
        if (delegate != null) {
            return delegate.visitAnnotation(desc, visible);
        }
        return null;
    }


    public void visitAttribute(Attribute attr) {
        if (delegate != null) {
            delegate.visitAttribute(attr);
        }
    }


    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }


    public FieldVisitor visitField(int access, String name, String desc, String signature, Object value) {
        if (delegate != null) {
            return delegate.visitField(access, name, desc, signature, value);
        }
        return null;
    }

    public void visitInnerClass(String name, String outerName, String innerName, int access) {
        if (delegate != null) {
            delegate.visitInnerClass(name, outerName, innerName, access);
        }
    }


    /**
     * The returned visitor receives the method body, so a subclass can wrap it to see that
     * method's contents.
     */
    public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
        if (delegate != null) {
            return delegate.visitMethod(access, name, desc, signature, exceptions);
        }
        return null;
    }


    public void visitOuterClass(String owner, String name, String desc) {
        if (delegate != null) {
            delegate.visitOuterClass(owner, name, desc);
        }
    }


    public void visitSource(String source, String debug) {
        if (delegate != null) {
            delegate.visitSource(source, debug);
        }
    }
}
