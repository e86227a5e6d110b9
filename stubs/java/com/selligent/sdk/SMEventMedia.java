// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the event of media sent with a button press (a JSON list of medias and a text).
package com.selligent.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

class SMEventMedia extends SMEventButtonClick {
    String medias;
    String mediaText;

    public SMEventMedia() {
        action = SMEventActionEnum.MediaEvent;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        medias = (String) in.readObject();
        mediaText = (String) in.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(medias);
        out.writeObject(mediaText);
    }
}
