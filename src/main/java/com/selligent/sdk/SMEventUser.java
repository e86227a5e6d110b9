/*
 * Base event for user actions that adds an email to the parent's properties and callback.
 * Subclasses fix the action; serialization appends a version and the email after the parent's
 * fields, and equality and hashing include the email, treating two null emails as equal.
 */
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

class SMEventUser extends SMEvent {

    double formatVersion = 1.3;

    public String Email;

    public SMEventUser() {
        super();
    }

    public SMEventUser(String email, Hashtable<String, String> userInfo, SMCallback callback) {
        super(userInfo, callback);
        this.Email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SMEventUser that = (SMEventUser) o;

        return Email != null ? Email.equals(that.Email) : that.Email == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        result = 31 * result + (Email != null ? Email.hashCode() : 0);

        return result;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        // The stored version is discarded; the email must be read right after it, matching
        // writeExternal.
        double formatVersion = (Double)in.readObject();

        this.Email = (String)in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);

        out.writeObject(formatVersion);
        out.writeObject(this.Email);
    }
}
