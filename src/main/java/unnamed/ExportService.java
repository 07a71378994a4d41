/*
 * Builds an HTML page from an ExportSource: a title, an optional header row, one row per data item
 * and a footer row, with each cell given the source's column span. The page is written to a new
 * temporary file whose path is returned, and open then passes that path to the desktop viewer.
 */
package unnamed;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import ro.deversoft.utils.noarch.Logger;

/**
 * Writes a table to an HTML file: its title, header, a line per row and the footer.
 */
final class ExportService {

    private static final ExportService instance = new ExportService();

    static ExportService getInstance() {
        return instance;
    }

    /** @return the written file's path, or null when it could not be written */
    String export(Vector rows, ExportSource source) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>").append(source.getTitle())
                .append("</title></head><body><h2>").append(source.getTitle()).append("</h2><table border=\"1\">\n");
        if (source.hasHeader()) {
            line(html, source, "th", c -> source.getColumnName(c));
        }
        for (Object row : rows) {
            line(html, source, "td", c -> source.getCellText(row, c));
        }
        // The footer row is always written, even when rows is empty.
        line(html, source, "th", source::getFooter);
        html.append("</table></body></html>\n");
        try {
            // createTempFile gives a unique name in the system temp directory on each call, so
            // earlier exports are not overwritten.
            Path file = Files.createTempFile("export", ".html");
            Files.write(file, html.toString().getBytes(StandardCharsets.UTF_8));
            return file.toString();
        } catch (IOException e) {
            Logger.logException(this, e);
            return null;
        }
    }

    private static void line(StringBuilder html, ExportSource source, String tag, java.util.function.IntFunction<String> cell) {
        html.append("<tr>");
        // A cell that spans n columns advances c by n, so the next cell starts after it, and
        // Math.max stops a zero or negative span from looping forever. For example, spans 2 and 1
        // over three columns give cells at c=0 and c=2.
        for (int c = 0; c < source.getColumnCount(); c += Math.max(1, source.getColumnSpan(c))) {
            html.append('<').append(tag).append(" colspan=\"").append(source.getColumnSpan(c)).append("\">")
                    .append(cell.apply(c)).append("</").append(tag).append('>');
        }
        html.append("</tr>\n");
    }

    /** Opens the file with the desktop's viewer, where there is one. */
    void open(String file) {
        try {
            // Does nothing when the path is null, as export returns after a failed write, or when
            // the desktop cannot open files; failures are only logged.
            if (file != null && Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
                Desktop.getDesktop().open(new File(file));
            }
        } catch (IOException | RuntimeException e) {
            Logger.logException(this, e);
        }
    }
}
