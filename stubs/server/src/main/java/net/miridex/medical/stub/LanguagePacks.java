// Part of the stand-in backend (files.example): the ML Kit language packs that core/MlKitTranslatorSetup
// downloads, as small zips built here holding the model folder it unpacks (en_fa, or ar_en).
package net.miridex.medical.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

final class LanguagePacks {
    /** GET /translate/language_pack_{en,ar}.zip */
    static Server.Reply languagePack(String path) {
        String folder = path.endsWith("_ar.zip") ? "ar_en" : "en_fa";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(folder + "/"));
            zip.putNextEntry(new ZipEntry(folder + "/model.txt"));
            zip.write(("stand-in translation model " + folder + "\n").getBytes(UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Server.Reply(200, bytes.toByteArray());
    }
}
