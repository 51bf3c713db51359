package com.zaldetra.controlm.services.server.annotation;

import com.zaldetra.appdev.server.xsd.UserAnnotationType;
import com.zaldetra.ctmem.thrift.Attr;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The audit annotation a user gives with a request (headers Annotation-Subject and
 * Annotation-Description). The description is the audit category and the subject its note.
 */
public class Annotation {

    /**
     * Equal to any Annotation whose subject and description are both null.
     */
    public static final Annotation EMPTY = new Annotation(null, null);

    private final String subject;
    private final String description;

    public Annotation(String subject, String description) {
        this.subject = subject;
        this.description = description;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    /**
     * One header alone makes the annotation non-empty; the other part is then sent as null.
     */
    public boolean isEmpty() {
        return subject == null && description == null;
    }

    /**
     * The annotation as attributes of an EM Thrift call; none for an empty annotation.
     */
    public List<Attr> getAttrs() {
        List<Attr> attrs = new ArrayList<>();
        if (!isEmpty()) {
            // The description goes out as the category and the subject as the note, as in
            // getDetails.
            attrs.add(new Attr("USER_CATEGORY", description));
            attrs.add(new Attr("USER_NOTE", subject));
        }
        return attrs;
    }

    /**
     * The annotation as the USER_ANNOTATION element of a CMS request header; null for an empty one.
     */
    public UserAnnotationType getDetails() {
        // Callers get null here, not an empty element, so the header then has no USER_ANNOTATION.
        if (isEmpty()) {
            return null;
        }
        UserAnnotationType details = new UserAnnotationType();
        details.setCategory(description);
        details.setNote(subject);
        return details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Annotation)) {
            return false;
        }
        Annotation other = (Annotation) o;
        return Objects.equals(subject, other.subject) && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subject, description);
    }

    @Override
    public String toString() {
        return "Annotation{subject='" + subject + "', description='" + description + "'}";
    }
}
