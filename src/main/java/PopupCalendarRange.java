import java.awt.GridLayout;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * A date range picked in a modal popup: the start and the end date are set in it, seeded with the
 * two dates given.
 */
public class PopupCalendarRange {
    private final JSpinner start;
    private final JSpinner end;

    public PopupCalendarRange(Date startDate, Date endDate) {
        start = dateSpinner(startDate);
        end = dateSpinner(endDate);
    }

    private static JSpinner dateSpinner(Date date) {
        JSpinner spinner = new JSpinner(new SpinnerDateModel(date, null, null, Calendar.DAY_OF_MONTH));
        spinner.setEditor(new JSpinner.DateEditor(spinner, "yyyy-MM-dd"));
        return spinner;
    }

    // Shows the popup with no parent window; [start, end] after OK, null after Cancel.
    public List<Date> getSelectedDateRange() {
        JPanel panel = new JPanel(new GridLayout(2, 2));
        panel.add(new JLabel("Start date"));
        panel.add(start);
        panel.add(new JLabel("End date"));
        panel.add(end);
        if (JOptionPane.showConfirmDialog(null, panel, "Date range", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return null;
        }
        return Arrays.asList((Date) start.getValue(), (Date) end.getValue());
    }
}
