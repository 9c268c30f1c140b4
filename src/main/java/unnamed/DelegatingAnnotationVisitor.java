/*
 * Annotation visitor that passes each call on to an optional delegate and does nothing when none
 * is set; subclasses override methods to intercept and call super to keep forwarding.
 */
package unnamed;

public abstract class DelegatingAnnotationVisitor {
  protected DelegatingAnnotationVisitor delegate;

  /**
   * The api value is accepted but not kept by this class.
   */
  public DelegatingAnnotationVisitor(int api) {
    this(api, null);
  }

  public DelegatingAnnotationVisitor(int api, DelegatingAnnotationVisitor delegate) {
    this.delegate = delegate;
  }

  public void visit(String name, Object value) {
    if (delegate != null) {
      delegate.visit(name, value);
    }
  }

  public void visitEnum(String name, String descriptor, String value) {
    if (delegate != null) {
      delegate.visitEnum(name, descriptor, value);
    }
  }

  /**
   * With no delegate, nested annotations and arrays yield null, which callers receive as no
   * visitor.
   */
  public DelegatingAnnotationVisitor visitAnnotation(String name, String descriptor) {
    if (delegate != null) {
      return delegate.visitAnnotation(name, descriptor);
    }
    return null;
  }

  public DelegatingAnnotationVisitor visitArray(String name) {
    if (delegate != null) {
      return delegate.visitArray(name);
    }
    return null;
  }

  public void visitEnd() {
    if (delegate != null) {
      delegate.visitEnd();
    }
  }
}
