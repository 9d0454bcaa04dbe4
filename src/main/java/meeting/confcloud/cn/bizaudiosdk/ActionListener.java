package meeting.confcloud.cn.bizaudiosdk;

/**
 * Numeric results of the wrapper's own steps (auth, SDK initialize, start and join), given as an
 * action code and a value; see AudioServers for the codes.
 */
public interface ActionListener {
    void onAction(int action, long value);
}
