// Stand-in for the network client library's exception of this name, written from its callers.
package br.ufsc.inf.leobr.cliente.exception;

public class ArquivoMultiplayerException extends Exception {

	public ArquivoMultiplayerException(String mensagem) {
		super(mensagem);
	}
}
